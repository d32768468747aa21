package app.feed;

/**
 * AnalyticsEventSink subclass with a static instance field that can be built with or without an
 * EventSinkConfig.
 */
public final class ServiceSingleton extends AnalyticsEventSink {
    public static ServiceSingleton sInstance;

    public ServiceSingleton() {
    }

    public ServiceSingleton(EventSinkConfig config) {
        super(config);
    }
}
