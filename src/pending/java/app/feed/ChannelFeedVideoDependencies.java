package app.feed;

import com.facebook.inject.APAProviderShape;

/**
 * Providers are resolved once, in the constructor, from the injector context passed in.
 */
public final class ChannelFeedVideoDependencies {
    public final APAProviderShape playerProvider;
    public final APAProviderShape sessionProvider;
    public final CacheProvider cacheStore;

    public ChannelFeedVideoDependencies(InjectorContext injectorContext) {
        playerProvider = new APAProviderShape(injectorContext, 318);
        sessionProvider = ExperienceLoggerProvider.getInstance(injectorContext);
        cacheStore = CacheProvider.getInstance(injectorContext);
    }
}
