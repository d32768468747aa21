/*
 * Handles the retention dialog's leave button: the funnel records the leave action, then the
 * callback closes the share sheet through ReshareBottomSheetFragment.dismissSheet.
 */
package app.feed;

import android.content.DialogInterface;

/** The retention dialog's confirm: the sharer leaves (logged) and the sheet closes. */
public final class RetentionConfirmListener implements DialogInterface.OnClickListener {
    public final RetentionDialogHelper helper;
    public final RetentionDialogCallback callback;

    public RetentionConfirmListener(RetentionDialogHelper helper, RetentionDialogCallback callback) {
        this.helper = helper;
        this.callback = callback;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // The leave action is logged before the sheet is dismissed, and which button index arrived
        // is not checked.
        helper.logger.funnelLogger.appendAction(ShareSheetLogger.FUNNEL, "retention_dialog_leave");
        callback.onLeave();
    }
}
