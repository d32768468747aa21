/*
 * Starts ad document prefetches and removes duplicates per cache key. prefetch checks shortCache;
 * on a miss it marks the key, builds a query, registers a text prefetch with every listener and
 * passes the query to fetch with an AdRequestCallback. That callback later fills the returned
 * handle, and on failure it removes the mark. Every callback shares both caches and the injection
 * provider through its manager reference, and getInstance lazily builds one instance for the whole
 * process.
 */
package app.feed;

import android.content.Context;

import com.facebook.common.callercontext.CallerContext;

import java.util.Set;
import java.util.concurrent.TimeUnit;

public final class AdPrefetchManager extends BaseCache {
    public static volatile AdPrefetchManager instance;

    public final CacheStore shortCache;
    public final CacheStore longCache;

    public ScopedProvider2 injectionProvider;

    public AdPrefetchManager(InjectorContext bp, GraphQLService2 executorRegistry, CacheFactory adsConfig, UptimeClock intStringUtil) {
        super(executorRegistry, adsConfig, intStringUtil, TimeUnit.DAYS);

        ThreadGuard shortBuilder = new ThreadGuard();
        // Keys that prefetch puts here expire after 900 seconds (15 minutes), which limits how
        // long a repeated prefetch for the same key is suppressed.
        shortBuilder.expireAfter(900L, TimeUnit.SECONDS);
        shortCache = shortBuilder.build();

        ThreadGuard longBuilder = new ThreadGuard();
        // Holds at most 100 keys; AdRequestCallback stores the pageUrl here on the first
        // successful fetch.
        longBuilder.maximumSize(100L);
        longCache = longBuilder.build();

        injectionProvider = new ScopedProvider2(6, bp);
    }

    public static final AdPrefetchManager getInstance(InjectorContext b3) {
        // Double-checked locking: the volatile read skips the lock once the instance exists.
        // Construction happens only when InitGuard.enter returns a guard, and exit runs in finally
        // even if construction throws.
        if (instance == null) {
            synchronized (AdPrefetchManager.class) {
                InitGuard s = InitGuard.enter(instance, b3);
                if (s != null) {
                    try {
                        InjectorContext bc = b3.getApplicationInjector();
                        instance = new AdPrefetchManager(bc, GraphQLService2.getInstance(bc), new CacheFactory(bc), ClockModule.getAwakeClock(bc));
                    } finally {
                        s.exit();
                    }
                }
            }
        }
        return instance;
    }

    public final Disposable prefetch(Context context, String adId, String analyticsTag, CallerContext callerContext, boolean forceNetwork) {
        DelegatingSink callbackHolder = new DelegatingSink();
        AdRequestParams params = new AdRequestParams(this, context, adId, analyticsTag, callerContext, forceNetwork, callbackHolder);

        Disposable handle;
        // A fetch for this key started recently; nothing to do
        if (Boolean.TRUE.equals(params.manager.shortCache.get(params.cacheKey))) {
            handle = new NoOpPrefetchHandle();
        } else {
            ArticleQueryFactory queryFactory = new ArticleQueryFactory(params.context, params.cacheKey);
            queryFactory.prefetchEnabled = !params.forceNetwork;
            queryFactory.fileName = null;
            queryFactory.cacheKey = null;
            // 86400 seconds is one day.
            queryFactory.cacheDurationSeconds = 86400L;
            queryFactory.readFromCache = true;
            ArticleQuery query = (ArticleQuery) queryFactory.build();

            AdPrefetchHandle pendingHandle = new AdPrefetchHandle(params.manager);
            handle = pendingHandle;
            // The key is marked before the fetch starts, so a second call during the request gets
            // a no-op handle; onFailure clears the mark.
            params.manager.shortCache.put(params.cacheKey, true);

            PendingCounter counter = new PendingCounter();
            PrefetchListeners listenerRegistry = (PrefetchListeners) ServiceLocator2.getService(4, 17339, params.manager.injectionProvider);

            String pageId = params.cacheKey;
            if (pageId != null) {
                synchronized (counter) {
                    // One pending unit for the text attachment; AdRequestCallback.onSuccess
                    // decrements it once the document is present.
                    counter.count++;
                }

                for (AdHideStore store : (Set<AdHideStore>) listenerRegistry.listeners) {
                    AdHideStore.onPrefetchStart(store, pageId, pageId, "ATTACHMENT_TEXT");
                }
            }

            params.manager.fetch(query, new AdRequestCallback(params.manager, params.cacheKey, params.pageUrl, params.forceNetwork, params.callerContext, pendingHandle, counter));
        }

        // Callers always get the same DelegatingSink, whose delegate is either the no-op handle or
        // the live one.
        params.callbackHolder.delegate = handle;
        return params.callbackHolder;
    }
}
