/*
 * Handles the retention dialog's stay button: the funnel records the stay action, then the
 * callback re-renders the share sheet through ReshareBottomSheetFragment.render.
 */
package app.feed;

import android.content.DialogInterface;

/** The retention dialog's decline: the sharer stays (logged) on the sheet. */
public final class RetentionDeclineListener implements DialogInterface.OnClickListener {
    public final RetentionDialogHelper helper;
    public final RetentionDialogCallback callback;

    public RetentionDeclineListener(RetentionDialogHelper helper, RetentionDialogCallback callback) {
        this.helper = helper;
        this.callback = callback;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        helper.logger.funnelLogger.appendAction(ShareSheetLogger.FUNNEL, "retention_dialog_stay");
        // This takes the same path as a cancel of the dialog; only the name of the logged action
        // differs.
        callback.onStay();
    }
}
