/*
 * Finds the prefetch cache manager through the prefetcher's injector, then the observer registry
 * through the manager's injector, and notifies every registered observer with the normalized form
 * of the requested url.
 */
package app.feed;

/** After the browser was handed a prefetched page: tells the prefetch observers that the page was served. */
public final class PostPrefetchRunnable implements Runnable {
    public final BrowserPrefetcher prefetcher;
    public final String url;
    public final String responseUrl;

    public PostPrefetchRunnable(BrowserPrefetcher prefetcher, String url, String responseUrl) {
        this.prefetcher = prefetcher;
        this.url = url;
        this.responseUrl = responseUrl;
    }

    @Override
    public void run() {
        PrefetchCacheManager cacheManager = (PrefetchCacheManager) ServiceLocator2.get(2, 17158, prefetcher.injector);
        // Normalized once before the loop, so each observer gets the same key.
        String normalizedUrl = UrlUtils.normalizeUrl(url);
        for (PrefetchObserver observer : ((PrefetchObserverRegistry) ServiceLocator2.get(6, 17340, cacheManager.injector)).observers) {
            PrefetchObserver.notifyPrefetch(observer, normalizedUrl, 2);
        }
    }
}
