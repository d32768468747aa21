package app.feed;

/** Application-wide store of the log events published by log contexts. */
public final class AnalyticsStore {
    private static AnalyticsStore instance;
    public final MediaMetricsManager metrics = new MediaMetricsManager();

    public static synchronized AnalyticsStore getInstance(InjectorContext injector) {
        if (instance == null) {
            instance = new AnalyticsStore();
        }
        return instance;
    }
}
