/*
 * Builds three dependencies from one injector context when constructed: a provider created with a
 * fixed key, a logger provider and a cache instance, each exposed as a final field.
 */
package app.feed;

import com.facebook.inject.APAProviderShape0S0000000;


public final class ChannelFeedVideoDependencies {
    public final APAProviderShape0S0000000 playerProvider;
    public final APAProviderShape0S0000000 sessionProvider;
    public final CacheProvider cacheStore;

    public ChannelFeedVideoDependencies(InjectorContext injectorContext) {
        playerProvider = new APAProviderShape0S0000000(injectorContext, 318);
        sessionProvider = ExperienceLoggerProvider.getInstance(injectorContext);
        cacheStore = CacheProvider.getInstance(injectorContext);
    }
}
