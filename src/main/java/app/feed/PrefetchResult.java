/*
 * Immutable record of one prefetch, either as timing plus outcome or as a cached page that always
 * counts as successful.
 */
package app.feed;

public final class PrefetchResult
{
    public final long endTime;
    public final boolean success;
    public final long startTime;
    /** For a page prefetched into the in-app browser's cache: its key and its cached file. */
    public final String key;
    public final PrefetchCacheEntryFile cacheFile;
    
    public PrefetchResult(final long endTime, final long startTime, final boolean success) {
        this.endTime = endTime;
        this.startTime = startTime;
        this.success = success;
        // Timing-only results carry no cache entry, so readers must expect key and cacheFile to be
        // null.
        this.key = null;
        this.cacheFile = null;
    }

    public PrefetchResult(final String key, final PrefetchCacheEntryFile cacheFile, final long endTime, final long startTime) {
        this.endTime = endTime;
        this.startTime = startTime;
        // A result with a cache file is by construction a success.
        this.success = true;
        this.key = key;
        this.cacheFile = cacheFile;
    }
}
