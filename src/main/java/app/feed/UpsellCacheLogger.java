package app.feed;

/** Holds the injector scope from which the upsell cache's events reach the analytics logger (8195). */
public final class UpsellCacheLogger {
    public ScopedProvider2 injector;

    public UpsellCacheLogger(InjectorContext injectorContext) {
        this.injector = new ScopedProvider2(1, injectorContext);
    }
}
