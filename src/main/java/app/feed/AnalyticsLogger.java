package app.feed;

/** The analytics logger as some callers name it (see AnalyticsLogger6). */
public interface AnalyticsLogger extends AnalyticsLogger6 {
    /** Logs the event of that name with where it came from and what it was about. */
    default void logEvent(String name, String source, String targetId) {
        AnalyticsEvent5 event = obtainEvent(name);
        if (event != null) {
            logEvent(event.put("source", source).put("target_id", targetId));
        }
    }
}
