package app.feed;

/**
 * AnalyticsEventSink subclass with a static sInstance field; the logger constructor forwards to
 * its base class.
 */
public final class SharedInstanceC extends AnalyticsEventSink {

    public static SharedInstanceC sInstance;

    public SharedInstanceC() {
    }

    public SharedInstanceC(AnalyticsLogger5 analyticsLogger5) {
        super(analyticsLogger5);
    }
}
