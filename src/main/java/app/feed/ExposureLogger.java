package app.feed;

/** Makes the client events of a logger (the analytics logger, 8195), sampled by the logger. */
public final class ExposureLogger {
    public final AnalyticsLogger6 logger;

    private ExposureLogger(AnalyticsLogger6 logger) {
        this.logger = logger;
    }

    public static ExposureLogger of(AnalyticsLogger6 logger) {
        return new ExposureLogger(logger);
    }

    /** A new event of the name (the logger sends each event as it is logged, immediate or not). */
    public AnalyticsEvent5 newEvent(String name, boolean immediate) {
        return this.logger.newEvent(name);
    }
}
