/*
 * Decides whether a failed upload operation should be retried automatically, and logs each refusal
 * reason to the activity logger. An operation that has not failed in a retryable way, or may not
 * auto-retry, is refused unless a gatekeeper flag is on. With the flag on, the interruption cause
 * is logged and the checks go on. If a pending story exists for the operation's id, the story
 * manager's shouldRetry decides. Otherwise the operation's counters and its last user attempt time
 * must all be within limits.
 */
package app.feed;

import com.facebook.photos.upload.operation.UploadInterruptionCause;
import com.facebook.photos.upload.operation.UploadOperation;

public final class FailedUploadRetryPolicy {
    public ScopedProvider2 injector;
    public static volatile FailedUploadRetryPolicy sInstance;
    public final Clock clock;
    public final ActivityLogger logger;
    public final UploadInterruptionStore interruptionStore;
    /**
     * Tags each debug message with the policy name and passes the format arguments through to the
     * debug logger.
     */
    public static void logDebug(FailedUploadRetryPolicy thiz, String message, Object... args) {
        ((UploadDebugLogger) ServiceLocator2.get(1, 25230, thiz.injector)).log("FailedUploadRetryPolicy", message, args);
    }
    /**
     * now is supplied by the caller, in the same milliseconds as stats.lastUserAttemptTime.
     */
    public final boolean shouldAutoRetry(UploadOperation operation, long now) {
        String id = operation.waterfallId;
        UploadStats stats = operation.stats;
        logDebug(this, "shouldAutoRetry operation=%s", id);
        if (!operation.hasFailedAndRetryMightWork() || !stats.mayAutoRetry) {
            // With the flag off, the operation is refused here; with it on, the failure state is
            // ignored but the later checks still apply.
            if (!((GatekeeperStore) ServiceLocator2.get(3, 41690, this.injector)).getBoolean(285688340157300L)) {
                logDebug(this, "hasFailedAndRetryMightWork=%s, getMayAutoRetry=%s", operation.hasFailedAndRetryMightWork(), stats.mayAutoRetry);
                this.logger.logEvent(id, "FailedUploadRetryPolicy", "should_not_auto_retry_due_to_mUploadInterruptionCause");
                return false;
            }
            UploadInterruptionCause uploadInterruptionCause = operation.interruptionCause;
            // When no interruption cause is recorded, the error code is logged as the text null.
            if (uploadInterruptionCause != null) {
                this.logger.logEventWithExtra(id, "FailedUploadRetryPolicy", "ignore_mUploadInterruptionCause", "errorCode=" + uploadInterruptionCause.getErrorCode());
            } else {
                this.logger.logEventWithExtra(id, "FailedUploadRetryPolicy", "ignore_mUploadInterruptionCause", "errorCode=null");
            }
        }
        PublishStoryManager storyManager = (PublishStoryManager) ServiceLocator2.get(2, 32771, ((NetworkStatus) ServiceLocator2.get(0, 32777, this.injector)).injectionContext);
        // A pending story for this id hands the decision to the story manager. A refusal is logged
        // as a failsafe, and an approval returns true without the counter checks.
        if (storyManager.hasStory(((PendingStoryStore) ServiceLocator2.get(0, 25213, storyManager.injectionContext)).getPendingStory(id))) {
            if (!((PublishStoryManager) ServiceLocator2.get(2, 32771, ((NetworkStatus) ServiceLocator2.get(0, 32777, this.injector)).injectionContext)).shouldRetry(id)) {
                this.logger.logEvent(id, "FailedUploadRetryPolicy", "should_not_auto_retry_due_to_failsafe");
                return false;
            }
        } else {
            logDebug(this, "getAutoRetryCount=%s, getNonNetworkErrorCount=%s, now-getLastUserAttemptTime=%sms", stats.networkRetryCount, stats.failureCount, now - stats.lastUserAttemptTime);
            boolean belowRetryLimit = false;
            // Limits: fewer than 300 network retries, fewer than 5 non-network failures, and a
            // last user attempt within the window below.
            if (stats.networkRetryCount < 300) {
                belowRetryLimit = true;
            }
            boolean belowErrorLimit = false;
            if (stats.failureCount < 5) {
                belowErrorLimit = true;
            }
            // the last user attempt must be less than 12 hours ago
            boolean withinRetryWindow = false;
            // Example: with lastUserAttemptTime 1,000 and now 43,201,000, the sum 43,201,000 is
            // not greater than now, so the window has closed.
            if (stats.lastUserAttemptTime + 43200000L > now) {
                withinRetryWindow = true;
            }
            // All three must hold: 299 retries, 4 failures and an attempt 11 hours ago return
            // true, while 300 retries alone make it false.
            if (!(!belowRetryLimit || !belowErrorLimit || !withinRetryWindow)) {
                return true;
            }
            this.logger.logEvent(id, "FailedUploadRetryPolicy", "should_not_auto_retry_due_to_operation_counter");
            return false;
        }
        return true;
    }
    public FailedUploadRetryPolicy(InjectorContext injectorContext) {
        this.injector = new ScopedProvider2(4, injectorContext);
        this.clock = SystemClock2.INSTANCE;
        // The interruption store gets a battery status reader built from the same injector
        // context.
        this.interruptionStore = new UploadInterruptionStore(new BatteryStatusReader(injectorContext));
        this.logger = ActivityLogger.getInstance(injectorContext);
    }
}
