package app.feed;

/**
 * Holds a single BannerRegistry reference, fixed at construction.
 */
public final class ProviderHolder {
    public final BannerRegistry provider;
    /**
     * Volatile, so a write is seen by other threads; the constructor never sets it.
     */
    public static volatile ProviderHolder instance;
    public ScopedProvider2 executor;

    public ProviderHolder(BannerRegistry provider) {
        this.provider = provider;
    }

    /** The holder of an executor scope (the other version's): it holds no banner registry. */
    public ProviderHolder(InjectorContext injector) {
        this.provider = null;
        this.executor = new ScopedProvider2(4, injector);
    }
}
