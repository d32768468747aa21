/*
 * Keeps prefetched page files in an Android LruCache measured in bytes. Each entry weighs its
 * file's length, remembered per entry object. Eviction deletes the file, the key's prefetchedUrls
 * row and its database entry.
 */
package app.feed;

import android.util.LruCache;

import java.util.Collections;
import java.util.IdentityHashMap;
import java.util.Map;

/** The prefetched pages by normalized url, bounded by their files' total size; an evicted page's file and row go. */
public final class PrefetchLruCache extends LruCache<String, PrefetchCacheEntryFile> {
    public final PrefetchCacheManager cacheManager;
    private final Map<PrefetchCacheEntryFile, Integer> entrySizes =
            Collections.synchronizedMap(new IdentityHashMap<PrefetchCacheEntryFile, Integer>());

    public PrefetchLruCache(PrefetchCacheManager cacheManager, int maxSizeBytes) {
        super(maxSizeBytes);
        this.cacheManager = cacheManager;
    }

    @Override
    protected int sizeOf(String key, PrefetchCacheEntryFile entry) {
        // The size is remembered by identity because LruCache needs the same size on put and on
        // removal. A file that changes length in between would otherwise make its running total
        // inconsistent.
        Integer size = entrySizes.get(entry);
        if (size == null) {
            // Clamped so that an empty or missing file (length 0) still weighs 1, and a file over
            // 2 GB doesn't overflow the int.
            size = (int) Math.min(Integer.MAX_VALUE, Math.max(1L, entry.file.length()));
            entrySizes.put(entry, size);
        }
        return size;
    }

    @Override
    protected void entryRemoved(boolean evicted, String key, PrefetchCacheEntryFile oldValue, PrefetchCacheEntryFile newValue) {
        if (oldValue != newValue) {
            entrySizes.remove(oldValue);
        }
        // Only eviction deletes the file; explicit removal or replacement leaves it on disk.
        if (evicted) {
            oldValue.file.delete();
            synchronized (cacheManager.prefetchedUrls) {
                cacheManager.prefetchedUrls.remove(key);
            }
            ((PrefetchDbService) ServiceLocator2.get(7, 17170, cacheManager.injector)).deleteEntry(oldValue.key, key);
        }
    }
}
