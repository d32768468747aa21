package app.feed;

/** The rich document's web-view pool settings, one per application (read by the web-view blocks). */
public final class FeatureFlags2 {
    private static FeatureFlags2 instance;

    public static synchronized FeatureFlags2 getInstance(InjectorContext injectorContext) {
        if (instance == null) {
            instance = new FeatureFlags2();
        }
        return instance;
    }
}
