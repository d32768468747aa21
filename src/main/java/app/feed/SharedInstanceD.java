package app.feed;

/**
 * AnalyticsEventSink subclass holding a static sInstance field; the logger constructor hands the
 * logger to the base.
 */
public final class SharedInstanceD extends AnalyticsEventSink {

    public static SharedInstanceD sInstance;

    public SharedInstanceD() {
    }

    public SharedInstanceD(AnalyticsLogger5 analyticsLogger5) {
        super(analyticsLogger5);
    }
}
