package app.feed;

/** Logs that an ad was watched in full, with its tracking codes. */
public final class FullViewLogger {
    public static FullViewLogger instance;

    public final AnalyticsLogger5 analyticsLogger;

    public FullViewLogger(AnalyticsLogger5 analyticsLogger) {
        this.analyticsLogger = analyticsLogger;
    }

    public void log(AnalyticsEvent4 event) {
        analyticsLogger.log(event);
    }
}
