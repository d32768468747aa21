package app.feed;

/**
 * AnalyticsEventSink subclass with a static sInstance field; its logger constructor passes the
 * logger to the base.
 */
public final class SharedInstanceA extends AnalyticsEventSink {

    public static SharedInstanceA sInstance;

    public SharedInstanceA() {
    }

    public SharedInstanceA(AnalyticsLogger5 analyticsLogger5) {
        super(analyticsLogger5);
    }
}
