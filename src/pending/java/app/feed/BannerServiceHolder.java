package app.feed;

public final class BannerServiceHolder {
    public ScopedProvider scopedProvider;

    /**
     * Holds only a scoped provider built from the injector context.
     */
    public BannerServiceHolder(InjectorContext injectorContext) {
        this.scopedProvider = new ScopedProvider(5, injectorContext);
    }
}
