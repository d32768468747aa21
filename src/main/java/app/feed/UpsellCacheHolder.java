package app.feed;

/** Keeps the sprouts' server upsell badges (binding 25343, one per application) through its writer. */
public final class UpsellCacheHolder {
    public final UpsellCacheWriter cacheWriter;

    public UpsellCacheHolder(InjectorContext injectorContext) {
        this.cacheWriter = new UpsellCacheWriter(injectorContext);
    }
}
