/*
 * Turns a cancel of the retention dialog into a stay: the share sheet's funnel records its own
 * cancel action, then the callback re-renders the sheet.
 */
package app.feed;

import android.content.DialogInterface;

/** The retention dialog was cancelled: as a decline, the sharer stays (logged). */
public final class RetentionCancelListener implements DialogInterface.OnCancelListener {
    public final RetentionDialogHelper helper;
    public final RetentionDialogCallback callback;

    public RetentionCancelListener(RetentionDialogHelper helper, RetentionDialogCallback callback) {
        this.helper = helper;
        this.callback = callback;
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        // The cancel action has its own name, so the funnel keeps a cancel apart from a press of
        // the stay button.
        helper.logger.funnelLogger.appendAction(ShareSheetLogger.FUNNEL, "retention_dialog_cancel");
        callback.onStay();
    }
}
