package app.feed;

import com.facebook.analytics.AnalyticsLoggerImpl;

/** Makes the client events that PaymentsLogger logs, through the analytics logger it was given. */
public final class PigeonLoggerHolder {
    public static PigeonLoggerHolder instance;
    private final AnalyticsLogger6 logger;

    public PigeonLoggerHolder(AnalyticsLogger5 logger) {
        this.logger = logger instanceof AnalyticsLogger6 ? (AnalyticsLogger6) logger : AnalyticsLoggerImpl.getInstance();
    }

    /** A new event of that name; sampled unless the configuration turns it off. */
    public AnalyticsEvent5 newEvent(String name, boolean highPriority) {
        return logger.obtainEvent(name);
    }
}
