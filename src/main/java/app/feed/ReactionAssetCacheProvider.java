/*
 * Application-scoped object that builds a ScopedProvider2 from the injector at construction; its
 * static instance field is volatile, so a write to it is visible to other threads.
 */
package app.feed;

import com.facebook.inject.ApplicationScoped;

@ApplicationScoped
public final class ReactionAssetCacheProvider {
    public static volatile ReactionAssetCacheProvider instance;
    public ScopedProvider2 cacheProvider;

    public ReactionAssetCacheProvider(final InjectorContext injector) {
        cacheProvider = new ScopedProvider2(0, injector);
    }
}
