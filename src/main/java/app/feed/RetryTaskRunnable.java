/*
 * Runs on the executor that setNextRetryTime queues it to, and triggers a retry through
 * scheduleRetry only when the shared retry state says one is due; otherwise it does nothing.
 */
package app.feed;

public final class RetryTaskRunnable implements Runnable {
    public static final String __redex_internal_original_name = "com.facebook.photos.upload.retry.FailedUploadRetryTask$2";
    public final FailedUploadRetryManager owner;
    @Override
    public final void run() {
        if (((RetryTimeState) ServiceLocator2.get(2, 25340, this.owner.injector)).isRetryDue()) {
            FailedUploadRetryManager.scheduleRetry(this.owner);
        }
    }
    public RetryTaskRunnable(FailedUploadRetryManager owner) {
        this.owner = owner;
    }
}
