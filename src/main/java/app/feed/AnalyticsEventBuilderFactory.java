package app.feed;

import com.facebook.analytics.AnalyticsLoggerImpl;

/**
 * Turns an analytics event description into an event logged through the app's analytics logger
 * (binding 10); an event not sampled in stays unsampled.
 */
public final class AnalyticsEventBuilderFactory {
    private static final AnalyticsEventBuilderFactory INSTANCE = new AnalyticsEventBuilderFactory();

    public static AnalyticsEventBuilderFactory getInstance() {
        return INSTANCE;
    }

    /** The analytics session the events belong to (this process's). */
    public String getSessionId() {
        return SessionIdProvider.getSessionId();
    }

    public AnalyticsEvent2 create(AnalyticsEvent event) {
        AnalyticsLoggerImpl logger = AnalyticsLoggerImpl.getInstance();
        boolean sampled = event.sampled && logger.obtainEvent(event.name).isSampled();
        return new AnalyticsEvent2(event.name, sampled, logger);
    }
}
