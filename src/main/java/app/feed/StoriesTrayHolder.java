/*
 * Holds two providers built from the same injector context: a scoped provider and a lazy one
 * created through ProviderFactory.
 */
package app.feed;

public final class StoriesTrayHolder {
    public ScopedProvider2 cache;
    public final LazyProvider2 injector;

    public StoriesTrayHolder(InjectorContext injectorContext) {
        this.cache = new ScopedProvider2(7, injectorContext);
        this.injector = ProviderFactory.createLazy(33258, injectorContext);
    }
}
