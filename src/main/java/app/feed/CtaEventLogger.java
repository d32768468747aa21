package app.feed;

/** Makes the analytics events of feed call-to-action rows (views and taps), one logger for the app. */
public final class CtaEventLogger {
    public static CtaEventLogger instance;
    public final AnalyticsLogger analyticsLogger;

    public CtaEventLogger(AnalyticsLogger analyticsLogger) {
        this.analyticsLogger = analyticsLogger;
    }

    /** A new event of the given name, sent by log(); the analytics logger sends every event alike, immediate or not. */
    public AnalyticsEvent5 createEvent(String name, boolean immediate) {
        return analyticsLogger.obtainEvent(name);
    }
}
