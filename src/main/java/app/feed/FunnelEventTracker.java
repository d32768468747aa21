package app.feed;

/**
 * Tracks the login funnel of one scope: when it started.
 */
public final class FunnelEventTracker {
    public final InjectorContext injector;
    public final long createdAtMillis;

    public FunnelEventTracker(InjectorContext injector) {
        this.injector = injector;
        this.createdAtMillis = System.currentTimeMillis();
    }
}
