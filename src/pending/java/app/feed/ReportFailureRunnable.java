/*
 * Runnable posted when a comment report fails; it shows a generic try-again error toast through
 * the Toaster2 taken from the callback's worker.
 */
package app.feed;

import com.facebook.lasso.R;

public final class ReportFailureRunnable implements Runnable {
    public static final String __redex_internal_original_name = "com.facebook.facecast.livingroom.report.LivingRoomReportCommentToAdminWorker$1$2";
    /**
     * The runnable reaches the worker through this callback to look up the toaster when it runs.
     */
    public final ReportCommentCallback callback;
    public ReportFailureRunnable(final ReportCommentCallback callback) {
        this.callback = callback;
    }

    @Override
    public void run() {
        ((Toaster2) ServiceLocator2.getInstance(3, 8977, callback.worker.providerHolder))
                .show(new ErrorMessage(R.string.generic_something_went_wrong_and_try_again));
    }
}
