package app.feed;

/**
 * AnalyticsEventSink subclass declaring a static sInstance field; the logger constructor defers to
 * the base.
 */
public final class SharedInstanceB extends AnalyticsEventSink {

    public static SharedInstanceB sInstance;

    public SharedInstanceB() {
    }

    public SharedInstanceB(AnalyticsLogger5 analyticsLogger5) {
        super(analyticsLogger5);
    }
}
