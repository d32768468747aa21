/*
 * When the dialog is cancelled, records through the host's cast metrics how many devices the cast
 * device registry from the host's provider currently lists.
 */
package app.feed;

import android.content.DialogInterface;

public final class FriendListCancelListener implements DialogInterface.OnCancelListener {
    public final DialogHost host;

    public FriendListCancelListener(DialogHost dialogHost) {
        this.host = dialogHost;
    }

    @Override
    public final void onCancel(DialogInterface dialogInterface) {
        this.host.castMetrics.recordDeviceCount(((CastDeviceRegistry) this.host.castSessionProvider.get()).getDevices().size());
    }
}
