package app.feed;

/** The cache settings of a prefetcher, from the application's injector. */
public final class CacheFactory {
    public final InjectorContext injectorContext;

    public CacheFactory(InjectorContext injectorContext) {
        this.injectorContext = injectorContext;
    }
}
