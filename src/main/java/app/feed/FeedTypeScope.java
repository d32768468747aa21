/*
 * Caches a @UserScoped instance in a static SingletonHolder, built from a scoped provider and a
 * lazy logged-in-user provider. Under the class lock, getInstance refreshes the holder and creates
 * an instance only when the holder reports it needs initialising. It then returns whatever the
 * holder holds. The default feed-type list is a fixed one-element list.
 */
package app.feed;

import com.facebook.api.feedtype.FeedType$Name;
import com.facebook.auth.annotations.LoggedInUser;
import com.facebook.auth.userscope.UserScoped;
import com.google.common.collect.ImmutableList;

@UserScoped
public final class FeedTypeScope {
    public static final ImmutableList defaultFeedTypes;
    public static SingletonHolder scopeCache;
    public ScopedProvider2 lock;
    public final LazyProvider2 viewer;

    static {
        ImmutableList of = ImmutableList.of((Object) FeedType$Name.A0J);
        defaultFeedTypes = of;
    }

    public FeedTypeScope(InjectorContext injector, @LoggedInUser LazyProvider2 lazyProvider) {
        ScopedProvider2 lazy = new ScopedProvider2(1, injector);
        this.lock = lazy;
        this.viewer = lazyProvider;
    }

    public static final FeedTypeScope getInstance(InjectorContext injector) {
        synchronized (FeedTypeScope.class) {
            SingletonHolder holder = scopeCache = SingletonHolder.of(scopeCache);
            try {
                if (holder.needsInit(injector)) {
                    InjectorContext scopedInjector = (InjectorContext) scopeCache.getInjector();
                    FeedTypeScope created = new FeedTypeScope(scopedInjector, ProviderFactory.getLazy(8856, scopedInjector));
                    scopeCache.A00 = created;
                }
                return (FeedTypeScope) scopeCache.A00;
            } finally {
                // Release sits in finally so it runs even when construction throws.
                scopeCache.release();
            }
        }
    }
}
