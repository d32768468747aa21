/*
 * When the picker dialog shows, reports the number of devices the cast playback controller
 * currently lists to the host's devices logger.
 */
package app.feed;

import android.content.DialogInterface;

public final class PickerShowListener implements DialogInterface.OnShowListener {
    public final DialogHost picker;

    public PickerShowListener(DialogHost host) {
        this.picker = host;
    }

    @Override
    public final void onShow(DialogInterface dialogInterface) {
        DialogHost host = this.picker;
        // The provider's result is cast to CastPlaybackController, so any other type throws
        // ClassCastException.
        host.devicesLogger.reportDeviceCount(((CastPlaybackController) host.castPlaybackProvider.get()).getDevices().size());
    }
}
