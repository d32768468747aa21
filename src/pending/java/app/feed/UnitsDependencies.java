/*
 * Fetches three shared service instances from the injector once, at construction, and exposes them
 * as final fields.
 */
package app.feed;

public final class UnitsDependencies {
    public final AnalyticsHelper pageStore;
    public final NetworkRequestQueue pageRepository;
    public final ErrorReporter pageCache;

    public UnitsDependencies(InjectorContext injector) {
        this.pageStore = AnalyticsHelper.getInstance(injector);
        this.pageRepository = NetworkRequestQueue.getInstance(injector);
        this.pageCache = ErrorReporter.getInstance(injector);
    }
}
