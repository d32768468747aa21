/*
 * Bundles a millisecond clock, a gatekeeper store and a performance logger from the injector, plus
 * a mutable last timestamp that starts at zero.
 */
package app.feed;

import com.facebook.quicklog.QuickPerformanceLogger;

public final class FeedPerfTracker {
    public static volatile FeedPerfTracker instance;
    public final MillisClock clock;
    public final GatekeeperStore prefs;
    public final QuickPerformanceLogger perfLogger;
    public long lastTimestamp;

    public FeedPerfTracker(InjectorContext injectorContext) {
        this.clock = SystemClock2.instance;
        this.prefs = GatekeeperProvider.get(injectorContext);
        this.perfLogger = PerformanceLoggerFactory.get(injectorContext);
    }
}
