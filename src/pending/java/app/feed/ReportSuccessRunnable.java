/*
 * Runnable posted when a comment report succeeds; it shows the report-to-admin confirmation toast
 * through the Toaster2 taken from the callback's worker.
 */
package app.feed;

import com.facebook.lasso.R;

public final class ReportSuccessRunnable implements Runnable {
    public static final String __redex_internal_original_name = "com.facebook.facecast.livingroom.report.LivingRoomReportCommentToAdminWorker$1$1";
    /**
     * Gives run access to the worker's provider holder so it can look up the toaster.
     */
    public final ReportCommentCallback callback;
    public ReportSuccessRunnable(final ReportCommentCallback callback) {
        this.callback = callback;
    }

    @Override
    public void run() {
        ((Toaster2) ServiceLocator2.getInstance(3, 8977, callback.worker.providerHolder))
                .show(new ErrorMessage(R.string.report_comment_confirm_report_to_admin_success));
    }
}
