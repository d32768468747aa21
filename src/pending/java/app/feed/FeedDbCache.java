/*
 * Application-scoped holder of two caches that Cache creates under the names feed_db_request and
 * feed_db_entries. getInstance lazily builds the one shared instance. It first checks the volatile
 * field without locking. Then, under the class lock, InitGuard decides whether construction
 * happens, always on the application injector rather than the caller's.
 */
package app.feed;

import com.facebook.inject.ApplicationScoped;

@ApplicationScoped
public final class FeedDbCache {
    public ScopedProvider2 lock;
    public final CacheStats requestStore;
    public final CacheStats entryStore;

    public static volatile FeedDbCache instance;

    public static final FeedDbCache getInstance(InjectorContext injector) {
        if (instance == null) {
            synchronized (FeedDbCache.class) {
                InitGuard guard = InitGuard.begin(instance, injector);
                // A null guard skips construction, and the method returns the current instance.
                if (guard != null) {
                    try {
                        InjectorContext applicationInjector = injector.getApplicationInjector();
                        Cache cache = Cache.create(applicationInjector);
                        FeedDbCache created = new FeedDbCache(applicationInjector, cache);
                        instance = created;
                    } finally {
                        // Release sits in finally so it happens even if construction throws.
                        guard.release();
                    }
                }
            }
        }
        FeedDbCache result = instance;
        return result;
    }

    public FeedDbCache(InjectorContext injector, Cache cache) {
        ScopedProvider2 scoped = new ScopedProvider2(1, injector);
        this.lock = scoped;
        String requestName = "feed_db_request";
        CacheStats requestStats = cache.createCache(requestName);
        this.requestStore = requestStats;
        String entryName = "feed_db_entries";
        CacheStats entryStats = cache.createCache(entryName);
        this.entryStore = entryStats;
    }
}
