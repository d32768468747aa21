/*
 * Turns the outcome of a comment report into a toast: success and failure each post their own
 * runnable through an action dispatcher taken from the worker's provider holder.
 */
package app.feed;

public final class ReportCommentCallback implements ResultCallback8 {
    public final BannerServiceHolder worker;
    public final DQF reporter;

    public ReportCommentCallback(
            final BannerServiceHolder worker,
            final DQF reporter) {
        // The worker's provider holder is where both outcomes, and the runnables they post, look
        // up their services.
        this.worker = worker;
        this.reporter = reporter;
    }

    @Override
    public void onSuccess(final Object result) {
        ((ActionDispatcher3) ServiceLocator2.getInstance(4, 17025, worker.providerHolder))
                .post(new ReportSuccessRunnable(this));
    }

    @Override
    public void onFailure(final Throwable throwable) {
        ((ActionDispatcher3) ServiceLocator2.getInstance(4, 17025, worker.providerHolder))
                .post(new ReportFailureRunnable(this));
    }
}
