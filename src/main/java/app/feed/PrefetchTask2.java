/*
 * Downloads one url with the prefetcher's request headers. On HTTP 200 it records the page
 * everywhere the cache manager reads: the body in a file named by the hashed normalized key, a row
 * in the prefetch database, an entry in the LRU cache, the url in prefetchedUrls and the in-memory
 * index. Any other status returns a failed result with its timings. Exceptions reach the caller,
 * and the connection is disconnected either way.
 */
package app.feed;

import X.FileUtil;

import java.io.File;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;

/**
 * Fetches one page for the prefetch cache: the body goes into the cache folder, its headers into
 * the prefetch database, and the cookies it sets wait in the prefetcher's pending cookies.
 */
public final class PrefetchTask2 implements Callable<PrefetchResult> {
    public final BrowserPrefetcher prefetcher;
    public final String url;
    public final PrefetchRequest request;

    public PrefetchTask2(BrowserPrefetcher prefetcher, String url, PrefetchRequest request) {
        this.prefetcher = prefetcher;
        this.url = url;
        this.request = request;
    }

    @Override
    public PrefetchResult call() throws Exception {
        // Taken before connecting, so both kinds of result cover the whole fetch.
        long start = SystemClock2.INSTANCE.now();
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        try {
            Map<String, String> headers = BrowserPrefetcher.buildRequestHeaders(prefetcher, url, url.startsWith("https"), true);
            for (Map.Entry<String, String> header : headers.entrySet()) {
                connection.setRequestProperty(header.getKey(), header.getValue());
            }
            // getResponseCode sends the request, so every header must be set before it. For any
            // status but 200, nothing is written.
            if (connection.getResponseCode() != HttpURLConnection.HTTP_OK) {
                return new PrefetchResult(SystemClock2.INSTANCE.now(), start, false);
            }
            List<String> setCookies = connection.getHeaderFields().get("Set-Cookie");
            String host = connection.getURL().getHost();
            // Set-Cookie values are kept by the host of the final url and replace any earlier list
            // for that host. They are skipped when the prefetcher has no pending map.
            if (setCookies != null && prefetcher.pendingCookies != null && host != null) {
                prefetcher.pendingCookies.put(host, new ArrayList<>(setCookies));
            }
            String key = UrlUtils.normalizeUrl(url);
            PrefetchCacheManager cacheManager = (PrefetchCacheManager) ServiceLocator2.get(2, 17158, prefetcher.injector);
            File file = new File(((CacheDirectory) ServiceLocator2.get(9, 17159, cacheManager.injector)).getDirectory(), CacheKeyHasher.hash(key));
            // The database row and the cache entry are made only after the whole body is copied; a
            // failed copy throws and skips them.
            try (InputStream body = connection.getInputStream()) {
                FileUtil.copy(body, file);
            }
            ResponseHeaders responseHeaders = new ResponseHeaders();
            responseHeaders.timestamp = SystemClock2.INSTANCE.now();
            String contentType = connection.getContentType();
            responseHeaders.contentType = contentType == null ? "" : contentType;
            String encoding = connection.getContentEncoding();
            responseHeaders.encoding = encoding == null ? "" : encoding;
            ((PrefetchDbService) ServiceLocator2.get(7, 17170, cacheManager.injector)).putEntry(key, url, responseHeaders, request.priority);
            PrefetchCacheEntryFile entryFile = new PrefetchCacheEntryFile(SystemClock2.INSTANCE, file, key, responseHeaders, request.priority);
            String responseUrl = connection.getURL().toString();
            synchronized (cacheManager) {
                if (cacheManager.cache != null) {
                    // A put may evict older pages, whose files and rows PrefetchLruCache then
                    // deletes.
                    cacheManager.cache.put(key, entryFile);
                }
            }
            synchronized (cacheManager.prefetchedUrls) {
                // Null marks a url that equals its normalized form; otherwise the original url is
                // kept for the key.
                cacheManager.prefetchedUrls.put(key, url.equals(key) ? null : url);
            }
            ((PrefetchInMemoryIndex) ServiceLocator2.get(11, 17163, cacheManager.index)).cache.put(UrlUtils.toKey(url), responseUrl);
            return new PrefetchResult(key, entryFile, SystemClock2.INSTANCE.now(), start);
        } finally {
            connection.disconnect();
        }
    }
}
