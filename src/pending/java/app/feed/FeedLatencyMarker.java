/*
 * Thin wrapper that writes annotations and named points to one fixed performance marker, using a
 * PerfLogger fetched from its injector on each call.
 */
package app.feed;

public final class FeedLatencyMarker {
    public static volatile FeedLatencyMarker instance;
    public ScopedProvider2 injector;

    public FeedLatencyMarker(InjectorContext injector) {
        this.injector = new ScopedProvider2(1, injector);
    }

    /**
     * Records, on the same marker, whether data came from cache and the fallback build number.
     */
    public final void annotateCacheSource(boolean isFromCache, int fallbackBuildNumber) {
        ((PerfLogger)ServiceLocator2.get(0, 16, this.injector)).markerAnnotate(30474250, "is_from_cache", isFromCache);
        ((PerfLogger)ServiceLocator2.get(0, 16, this.injector)).markerAnnotate(30474250, "fallback_build_number", fallbackBuildNumber);
    }

    public final void markPoint(String point) {
        ((PerfLogger)ServiceLocator2.get(0, 16, this.injector)).markerPoint(30474250, point);
    }
}
