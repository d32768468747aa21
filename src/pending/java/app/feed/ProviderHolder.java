package app.feed;

/**
 * Holds a single BannerRegistry reference, fixed at construction.
 */
public final class ProviderHolder {
    public final BannerRegistry provider;

    public ProviderHolder(BannerRegistry provider) {
        this.provider = provider;
    }
}
