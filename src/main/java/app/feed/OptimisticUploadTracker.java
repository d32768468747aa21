package app.feed;

import com.facebook.analytics.AnalyticsClientModule;

import java.util.Map;

/**
 * The composer session's event log (binding 9156, one per user scope): each event carries the
 * session's id, the time since the session's tracker was made and its parameters.
 */
public final class OptimisticUploadTracker {
    public final AnalyticsLogger6 logger;
    public final long startTime = System.currentTimeMillis();
    public String sessionId;
    /** The length of the composer's text, which tag events report. */
    public int textLength;

    public OptimisticUploadTracker(InjectorContext injector) {
        this.logger = AnalyticsClientModule.A02(injector);
    }

    /** Adds the session's id and how long it has run (less offsetMs) to the parameters. */
    public static void addCommonParams(OptimisticUploadTracker tracker, Map params, long offsetMs) {
        params.put("composer_session_id", tracker.sessionId);
        params.put("elapsed_ms", Long.toString(System.currentTimeMillis() - tracker.startTime - offsetMs));
    }

    public static void logEvent(OptimisticUploadTracker tracker, OptimisticEventType type, Map params) {
        AnalyticsEvent5 event = tracker.logger.obtainEvent(type.eventName);
        event.putString("composer_session_id", tracker.sessionId);
        for (Object entry : params.entrySet()) {
            Map.Entry param = (Map.Entry) entry;
            event.putString((String) param.getKey(), (String) param.getValue());
        }
        event.log();
    }
}
