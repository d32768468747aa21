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

    /** The header actions the banner plug-in gives for a thread's style (null for a style it does not know). */
    public com.google.common.collect.ImmutableList getBanners(String style, com.facebook.ipc.freddie.messenger.FreddieMessengerParams params,
            ThreadInfo threadData, RecyclerOwner controller, MessageMeasurer iconResolver) {
        return provider.view.getBanners(style, params, threadData, controller, iconResolver);
    }
}
