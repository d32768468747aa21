/*
 * Holds two providers made from an InjectorContext at construction: a ScopedProvider2 and
 * ViewerModule's lazy primary provider.
 */
package app.feed;

public final class ServiceHolder4 {
    public ScopedProvider2 scopedProvider;
    public final LazyProvider2 lazyPrimary;

    public ServiceHolder4(InjectorContext injectorContext) {
        this.scopedProvider = new ScopedProvider2(3, injectorContext);
        this.lazyPrimary = ViewerModule.getLazyPrimary(injectorContext);
    }
}
