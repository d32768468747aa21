package app.feed;

import com.facebook.analytics.AnalyticsLoggerImpl;

/**
 * The activity log of publish and upload sessions (binding 8790, the app's analytics logger):
 * each step that the upload manager and the pending-story store take, kept in order under its
 * session id.
 */
public interface ActivityLogger {
    static ActivityLogger getInstance(InjectorContext injectorContext) {
        return AnalyticsLoggerImpl.getInstance();
    }

    default void logEvent(String sessionId, String tag, String event) {
        logEventWithExtra(sessionId, tag, event, null);
    }

    void logEventWithExtra(String sessionId, String tag, String event, String extra);
}
