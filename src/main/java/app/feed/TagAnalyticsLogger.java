package app.feed;

import com.facebook.analytics.AnalyticsClientModule;

/**
 * Logs the photo tagging and media screens' taps (binding 16449): each event carries the tagging
 * session's id and the screen's analytics tag, when they are set.
 */
public class TagAnalyticsLogger {
    public final AnalyticsLogger6 logger;
    public String sessionId;
    public String analyticsTag;

    public TagAnalyticsLogger(InjectorContext injector) {
        this.logger = AnalyticsClientModule.A02(injector);
    }

    /** Logs the named event (a tap) of this session; a null logger logs nothing. */
    public static void log(TagAnalyticsLogger tagLogger, String eventName) {
        if (tagLogger == null) {
            return;
        }
        AnalyticsEvent5 event = tagLogger.logger.obtainEvent(eventName);
        event.putString("session_id", tagLogger.sessionId);
        event.putString("analytics_tag", tagLogger.analyticsTag);
        event.log();
    }

    public static void logEvent(TagAnalyticsLogger tagLogger, String eventName) { log(tagLogger, eventName); }
}
