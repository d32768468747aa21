package app.feed;

import com.facebook.api.feedtype.FeedType$Name;
import com.facebook.auth.annotations.LoggedInUser;
import com.facebook.auth.userscope.UserScoped;
import com.google.common.collect.ImmutableList;

@UserScoped
public final class FeedTypeScope {
    public static final ImmutableList defaultFeedTypes;
    public static SingletonHolder4 scopeCache;
    public ScopedProvider2 lock;
    public final LazyProvider viewer;

    static {
        ImmutableList of = ImmutableList.of((Object) FeedType$Name.A0J);
        defaultFeedTypes = of;
    }

    public FeedTypeScope(InjectorContext injector, @LoggedInUser LazyProvider lazyProvider) {
        ScopedProvider2 lazy = new ScopedProvider2(1, injector);
        this.lock = lazy;
        this.viewer = lazyProvider;
    }

    /**
     * Under the class lock, an instance is created when the holder reports the injector's scope
     * needs one. The holder is released in all cases, even when construction throws.
     */
    public static final FeedTypeScope getInstance(InjectorContext injector) {
        synchronized (FeedTypeScope.class) {
            // The current cache is passed to of() and the result stored back, so the field and
            // holder refer to the same object.
            SingletonHolder4 holder = scopeCache = SingletonHolder4.of(scopeCache);
            try {
                if (holder.needsInit(injector)) {
                    InjectorContext scopedInjector = (InjectorContext) scopeCache.getInjector();
                    FeedTypeScope created = new FeedTypeScope(scopedInjector, LazyInjector.getLazy(8856, scopedInjector));
                    scopeCache.value = created;
                }
                return (FeedTypeScope) scopeCache.value;
            } finally {
                scopeCache.release();
            }
        }
    }
}
