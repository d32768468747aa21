/*
 * Keeps one holder per injector that builds CacheKey2 template contexts. Each context binds a
 * FeatureProviderImpl, the shared UserDataCache and its storage feature to an Android Context, all
 * resolved through ServiceLocator2 from this object's scope. The constructor builds a disabled
 * context named "FeedTemplateContext". createTemplateContext builds other contexts by name.
 * getInstance pairs each shouldCreate check with a release under the class lock.
 */
package app.feed;

import android.content.Context;

public final class FeedTemplateContextHolder {
    public static SingletonHolder sInstance;
    public ScopedProvider2 scope;
    public final CacheKey2 feedTemplateContext;

    public FeedTemplateContextHolder(InjectorContext s) {
        // scope must be assigned before newContextBuilder runs on the next line, because the
        // builder resolves all its services through it.
        this.scope = new ScopedProvider2(2, s);
        NativeTemplateContextBuilder builder = newContextBuilder("FeedTemplateContext");
        // Builders start enabled, so this stored context is the one built with enabled set to
        // false.
        builder.enabled = false;
        this.feedTemplateContext = builder.build();
    }

    public static final FeedTemplateContextHolder getInstance(InjectorContext s) {
        synchronized (FeedTemplateContextHolder.class) {
            sInstance = SingletonHolder.of(sInstance);
            SingletonHolder sh = sInstance;
            SingletonHolder doubleCheckedValue;
            FeedTemplateContextHolder feedTemplateContextHolder;
            try {
                // Builds only when the holder asks for it, and the new instance takes the holder's
                // own context, not the caller's s.
                if (sh.shouldCreate(s)) {
                    InjectorContext s2 = (InjectorContext) sInstance.getContext();
                    sInstance.A00 = new FeedTemplateContextHolder(s2);
                }
                doubleCheckedValue = sInstance;
                feedTemplateContextHolder = (FeedTemplateContextHolder) doubleCheckedValue.A00;
            } catch (Throwable th) {
                // Release runs on the failure path too, then the throwable is rethrown; the normal
                // path releases just before returning.
                sInstance.release();
                throw th;
            }
            doubleCheckedValue.release();
            return feedTemplateContextHolder;
        }
    }

    public final CacheKey2 createTemplateContext(String name) {
        FeatureProvider y = ((FeatureProviderImpl) ServiceLocator2.getProvider(16794, this.scope));
        ScopedProvider2 scopeCopy = this.scope;
        Context context = (Context) ServiceLocator2.getService(0, 8222, scopeCopy);
        // The cache is read at call time, so a context built after clearUserData uses the new
        // cache.
        UserDataCache userDataCache = ((ApplicationScopedSingleton) ServiceLocator2.getService(1, 16791, scopeCopy)).userDataCache;
        // The name is passed twice, enabled is true, and the logger argument is null, unlike
        // NativeTemplateContextBuilder.build, which passes a new RuntimeLogger.
        CacheKey2 cacheKey = CacheKey2.create(new FeedFeatureBinding(y, null, userDataCache, y.getStorageFeature()), context, name, name, null, null, null, true, null, null);
        return cacheKey;
    }

    /**
     * Returns a builder that is enabled and has no listener; callers may change its fields before
     * build().
     */
    public final NativeTemplateContextBuilder newContextBuilder(String rendererId) {
        FeatureProviderImpl feature = (FeatureProviderImpl) ServiceLocator2.getProvider(16794, this.scope);
        ScopedProvider2 scopeCopy = this.scope;
        return new NativeTemplateContextBuilder(rendererId, (Context) ServiceLocator2.getService(0, 8222, scopeCopy), feature, ((ApplicationScopedSingleton) ServiceLocator2.getService(1, 16791, scopeCopy)).userDataCache);
    }
}
