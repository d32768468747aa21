/*
 * Negative-button listener for the reshare dialog; its click does nothing, so declining leaves
 * reshare state unchanged.
 */
package app.feed;

import android.content.DialogInterface;

public final class ReshareDialogNegativeListener implements DialogInterface.OnClickListener {
    public final ShareBottomSheet owner;

    public ReshareDialogNegativeListener(ShareBottomSheet shareBottomSheet) {
        this.owner = shareBottomSheet;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
    }
}
