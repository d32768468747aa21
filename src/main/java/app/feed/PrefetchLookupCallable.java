/*
 * Answers whether a prefetched copy of the url can be served. It returns null unless the handler's
 * prefetcher initializes, and unless the normalized url has a valid file in the cache manager's
 * cache. That file is read under the manager's lock, the same lock PrefetchTask2 holds while it
 * puts entries. A hit becomes an entry built from both the raw url and its key.
 */
package app.feed;

import com.facebook.browser.lite.ipc.PrefetchCacheEntry;

import java.util.concurrent.Callable;

/** Looks a link up in the prefetch cache: the page to hand to the browser, or null. */
public final class PrefetchLookupCallable implements Callable<PrefetchCacheEntry> {
    public final BrowserLiteIntentHandler handler;
    public final String url;

    public PrefetchLookupCallable(BrowserLiteIntentHandler handler, String url) {
        this.handler = handler;
        this.url = url;
    }

    @Override
    public PrefetchCacheEntry call() {
        BrowserPrefetcher prefetcher = handler.prefetchManager;
        if (!BrowserPrefetcher.ensureInitialized(prefetcher)) {
            return null;
        }
        PrefetchCacheManager cacheManager = (PrefetchCacheManager) ServiceLocator2.get(2, 17158, prefetcher.injector);
        String key = UrlUtils.normalizeUrl(url);
        PrefetchCacheEntryFile file;
        synchronized (cacheManager) {
            file = cacheManager.cache == null ? null : cacheManager.cache.get(key);
        }
        // A stale or invalid file is a miss, the same as no file.
        if (file == null || !file.isValid()) {
            return null;
        }
        return cacheManager.toCacheEntry(url, key, file);
    }
}
