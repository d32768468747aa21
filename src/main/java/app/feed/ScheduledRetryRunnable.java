/*
 * Executor task created by scheduleRetry, so the upload manager's retry scheduling runs on that
 * executor rather than inline in scheduleRetry. The reason string it passes is Scheduled retry.
 */
package app.feed;

import com.facebook.photos.upload.manager.UploadManager;

public final class ScheduledRetryRunnable implements Runnable {
    public static final String __redex_internal_original_name = "com.facebook.photos.upload.retry.FailedUploadRetryTask$1";
    public final FailedUploadRetryManager owner;
    public final UploadManager uploadManager;
    @Override
    public final void run() {
        this.uploadManager.scheduleNextFailedUploadRetry("Scheduled retry");
    }
    public ScheduledRetryRunnable(FailedUploadRetryManager owner, UploadManager uploadManager) {
        this.owner = owner;
        this.uploadManager = uploadManager;
    }
}
