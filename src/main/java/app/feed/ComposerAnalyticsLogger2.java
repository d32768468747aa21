package app.feed;

import com.facebook.analytics.AnalyticsClientModule;

/** The composer's publish events (binding 25092): retries of a post, with the attempt count and why. */
public final class ComposerAnalyticsLogger2 {
    public final AnalyticsLogger6 logger;

    public ComposerAnalyticsLogger2(InjectorContext injectorContext) {
        this.logger = AnalyticsClientModule.A02(injectorContext);
    }

    public void logRetry(String sessionId, String composerSessionId, String errorCode, int attemptCount, String reason) {
        AnalyticsEvent5 event = logger.obtainEvent("composer_publish_retry");
        event.putString("publish_session_id", sessionId);
        event.putString("composer_session_id", composerSessionId);
        event.putString("error_code", errorCode);
        event.putString("attempt_count", Integer.toString(attemptCount));
        event.putString("reason", reason);
        event.log();
    }

    public void logPublishCancelled(String sessionId, String composerType, String errorCode, int attemptCount, String reason) {
        AnalyticsEvent5 event = logger.obtainEvent("composer_publish_cancelled");
        event.putString("publish_session_id", sessionId);
        event.putString("composer_type", composerType);
        event.putString("error_code", errorCode);
        event.putString("attempt_count", Integer.toString(attemptCount));
        event.putString("reason", reason);
        event.log();
    }

    public void logStoryDropped(String sessionId, PublishFailureReason reason) {
        AnalyticsEvent5 event = logger.obtainEvent("composer_pending_story_dropped");
        event.putString("publish_session_id", sessionId);
        event.putString("reason", reason.name());
        event.log();
    }
}
