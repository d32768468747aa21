/*
 * Positive-button listener for the reshare dialog that records the dialog as seen and then flips
 * the reshare state through ShareBottomSheet.toggleReshare.
 */
package app.feed;

import android.content.DialogInterface;

public final class ReshareDialogPositiveListener implements DialogInterface.OnClickListener {
    public final ShareBottomSheet owner;
    public final FeedItemModel shareState;

    public ReshareDialogPositiveListener(ShareBottomSheet shareBottomSheet, FeedItemModel feedItemModel) {
        this.owner = shareBottomSheet;
        this.shareState = feedItemModel;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        // This is checked before the toggle, so only confirming a new reshare sets the flag;
        // confirming an undo leaves it as it was.
        if (!this.shareState.reshared) {
            this.owner.preferences.sharedPreferences.edit().putBoolean("reshare_has_dialog_launched", true).apply();
        }
        ShareBottomSheet.toggleReshare(this.owner, this.shareState);
    }
}
