package app.feed;

import android.util.LruCache;

/** The prefetched pages by normalized url, bounded by their files' total size; an evicted page's file and row go. */
public final class PrefetchLruCache extends LruCache<String, PrefetchCacheEntryFile> {
    public final PrefetchCacheManager cacheManager;

    public PrefetchLruCache(PrefetchCacheManager cacheManager, int maxSizeBytes) {
        super(maxSizeBytes);
        this.cacheManager = cacheManager;
    }

    @Override
    protected int sizeOf(String key, PrefetchCacheEntryFile entry) {
        return (int) Math.min(Integer.MAX_VALUE, Math.max(1L, entry.file.length()));
    }

    @Override
    protected void entryRemoved(boolean evicted, String key, PrefetchCacheEntryFile oldValue, PrefetchCacheEntryFile newValue) {
        if (evicted) {
            oldValue.file.delete();
            synchronized (cacheManager.prefetchedUrls) {
                cacheManager.prefetchedUrls.remove(key);
            }
            ((PrefetchDbService) ServiceLocator2.get(7, 17170, cacheManager.injector)).deleteEntry(oldValue.key, key);
        }
    }
}
