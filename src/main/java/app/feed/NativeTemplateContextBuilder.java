/*
 * Collects the inputs for a CacheKey2 native-template context. Fields stay mutable after
 * construction, and build() reads their current values and wraps the provider, listener and user
 * cache in a FeedFeatureBinding.
 */
package app.feed;

import android.content.Context;

public final class NativeTemplateContextBuilder {
    public final String name;
    public Context context;
    public ScreenExtras listener;
    public boolean enabled;
    public final FeatureProvider feedProvider;
    public final UserDataCache userCache;

    /**
     * Starts enabled with no listener; context, listener and enabled can be changed before
     * build().
     */
    public NativeTemplateContextBuilder(String rendererId, Context context, FeatureProvider feedProvider, UserDataCache userCache) {
        this.name = rendererId;
        this.context = context;
        this.listener = null;
        this.enabled = true;
        this.feedProvider = feedProvider;
        this.userCache = userCache;
    }

    public final CacheKey2 build() {
        Context context = this.context;
        String name = this.name;
        boolean z = this.enabled;
        ScreenExtras i = this.listener;
        // Each build makes a new RuntimeLogger with a null argument and passes it as the last
        // argument of CacheKey2.create.
        RuntimeLogger config = new RuntimeLogger(null);
        return CacheKey2.create(new FeedFeatureBinding(this.feedProvider, i, this.userCache, this.feedProvider.getStorageFeature()), context, name, name, null, null, null, z, null, config);
    }
}
