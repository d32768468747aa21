package app.feed;

/** The one tracking logger of the process: sends ads' tracking events that are sampled. */
public final class TrackingLoggerHolder {
    public static TrackingLoggerHolder instance;
    public final AnalyticsLogger5 logger;

    public TrackingLoggerHolder(AnalyticsLogger5 logger) {
        this.logger = logger;
    }

    public void log(AnalyticsEvent4 event) {
        if (event.isSampled()) {
            logger.log(event);
        }
    }
}
