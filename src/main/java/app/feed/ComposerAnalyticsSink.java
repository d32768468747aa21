package app.feed;

/** Sends the composer's client events through the analytics logger; one for the app. */
public final class ComposerAnalyticsSink {
    public static ComposerAnalyticsSink sInstance;
    private final AnalyticsLogger5 logger;

    public ComposerAnalyticsSink(AnalyticsLogger5 logger) {
        this.logger = logger;
    }

    public void publish(AnalyticsEvent4 event) {
        logger.log(event);
    }
}
