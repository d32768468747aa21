/*
 * Holds a ScopedProvider2 built from the given injector in a public field.
 */
package app.feed;

public final class DataCacheHolder {
    public ScopedProvider2 dataCache;

    public DataCacheHolder(InjectorContext injector) {
        this.dataCache = new ScopedProvider2(5, injector);
    }
}
