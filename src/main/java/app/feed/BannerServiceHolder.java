/*
 * Holds a scoped provider built from the given injector context for later instance lookups.
 */
package app.feed;

public final class BannerServiceHolder {
    public ScopedProvider2 scopedProvider;

    public BannerServiceHolder(InjectorContext injectorContext) {
        this.scopedProvider = new ScopedProvider2(5, injectorContext);
    }
}
