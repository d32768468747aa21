package app.feed;

/** Sends the in-app browser's events through the app's analytics logger (one reporter, made on first use). */
public final class AnalyticsReporter {
    public static AnalyticsReporter instance;
    public final AnalyticsLogger5 logger;

    public AnalyticsReporter(AnalyticsLogger5 logger) {
        this.logger = logger;
    }

    public void logEvent(AnalyticsEvent4 event) {
        logger.log(event);
    }
}
