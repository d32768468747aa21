/*
 * Logs a named lobby event with the video's id to analytics, but only when the analytics logger
 * samples that event in.
 */
package app.feed;

/** Logs the fullscreen video lobby's events (binding 16712) and marks them on the perf log. */
public final class EventLogger4 {
    public static final String EXIT_EVENT = "video_lobby_exit";
    public final com.facebook.analytics.AnalyticsLoggerImpl analyticsLogger;
    public final PerfLogger3 eventSink;

    public EventLogger4(InjectorContext injector) {
        this.analyticsLogger = com.facebook.analytics.AnalyticsLoggerImpl.getInstance();
        this.eventSink = PerfLogger.getInstance(injector);
    }

    public void logEvent(String event, String videoId) {
        AnalyticsEvent5 analyticsEvent = analyticsLogger.obtainEvent(event);
        // The event is obtained first so that its sampling decision can skip adding the video id
        // and sending events that are not sampled.
        if (analyticsEvent.isSampled()) {
            analyticsLogger.logEvent(analyticsEvent.put("video_id", videoId));
        }
    }
}
