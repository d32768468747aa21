package app.feed;

import com.facebook.browser.lite.ipc.PrefetchCacheEntry;

import java.util.HashMap;
import java.util.Map;

/**
 * The prefetched pages (binding 17158): the cache of their files, filled from the prefetch
 * database by BrowserPrefetcher.ensureInitialized, and the urls that have a page.
 */
public final class PrefetchCacheManager {
    public static volatile PrefetchCacheManager instance;
    public final ScopedProvider2 injector;
    public final ScopedProvider2 index;
    public PrefetchLruCache cache;
    /** Normalized url to the url as it was asked for, or null when they are the same. */
    public final Map<String, String> prefetchedUrls = new HashMap<>();
    public boolean hasInvalidEntries;

    public PrefetchCacheManager(InjectorContext injector) {
        this.injector = new ScopedProvider2(12, injector);
        this.index = this.injector;
    }

    public static PrefetchCacheManager getInstance(InjectorContext injector) {
        if (instance == null) {
            synchronized (PrefetchCacheManager.class) {
                InitGuard guard = InitGuard.enter(instance, injector);
                if (guard != null) {
                    try {
                        instance = new PrefetchCacheManager(injector.getApplicationInjector());
                    } finally {
                        guard.exit();
                    }
                }
            }
        }
        return instance;
    }

    /**
     * What the browser needs to show the cached page of url: the url that the server answered from
     * (kept in the in-memory index when this process fetched it, else the normalized url) and the file.
     */
    public PrefetchCacheEntry toCacheEntry(String url, String normalizedUrl, PrefetchCacheEntryFile file) {
        String responseUrl = ((PrefetchInMemoryIndex) ServiceLocator2.get(11, 17163, index)).cache.get(UrlUtils.toKey(url));
        ResponseHeaders headers = file.headers;
        return new PrefetchCacheEntry(url, responseUrl == null ? normalizedUrl : responseUrl, file.file.getAbsolutePath(),
                headers == null ? null : headers.contentType, headers == null ? null : headers.encoding,
                headers == null ? 0L : headers.timestamp);
    }
}
