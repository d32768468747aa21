/*
 * Holds one scoped provider, built from the injector, for later service lookups.
 */
package app.feed;

public final class CacheProviderHolder {
    public ScopedProvider2 serviceProvider;

    public CacheProviderHolder(InjectorContext injector) {
        serviceProvider = new ScopedProvider2(3, injector);
    }
}
