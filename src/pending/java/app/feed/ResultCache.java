package app.feed;

import com.google.common.base.Strings;

/**
 * Caches PluginSelector objects by the cache key of RichVideoPlayerParams, in a BoundedQueue sized
 * by capacity. put stores at most one entry per key, replacing any older one. acquire takes the
 * matching entry out of the queue, or falls back to the entry peek() returns when no key matches.
 */
public final class ResultCache implements ResourcePool {
    public final int capacity;
    public final BoundedQueue entries;

    public ResultCache(int i) {
        this.capacity = i;
        this.entries = new BoundedQueue(i);
    }

    /**
     * Scans the entries in order for an equal key and returns the first match's selector, or null
     * if none matches; when z is true, the match is removed. A null str never matches.
     */
    private PluginSelector findEntry(String str, boolean z) {
        int i = 0;
        while (i < this.entries.size()) {
            CacheEntry cacheEntry = (CacheEntry) this.entries.get(i);
            if (!cacheEntry.key.equals(str)) {
                i++;
            } else {
                if (z) {
                    this.entries.remove(i);
                }
                return cacheEntry.selector;
            }
        }
        return null;
    }

    @Override // app.feed.ResourcePool
    public final PluginSelector acquire(RichVideoPlayerParams richVideoPlayerParams) {
        String cacheKey;
        // Lookup runs only when entries exist and the key is non-empty; a keyed match is removed
        // from the cache.
        PluginSelector pluginSelector = (this.entries.isEmpty() || richVideoPlayerParams == null || Strings.isNullOrEmpty(cacheKey = richVideoPlayerParams.getCacheKey())) ? null : findEntry(cacheKey, true);
        // Fallback, for example: entries A and B with key C yields A's or B's selector per peek(),
        // and this path calls no remove.
        if (pluginSelector == null && !this.entries.isEmpty()) {
            pluginSelector = ((CacheEntry) this.entries.peek()).selector;
        }
        PluginTagFormatter.validate(pluginSelector);
        PluginTagFormatter.validate(this);
        this.entries.size();
        return pluginSelector;
    }

    @Override // app.feed.ResourcePool
    public final boolean hasRoomFor(RichVideoPlayerParams richVideoPlayerParams) {
        // params must be non-null because getCacheKey is called unguarded; true only when under
        // capacity and the key is absent.
        return this.entries.size() < this.capacity && findEntry(richVideoPlayerParams.getCacheKey(), false) == null;
    }

    @Override // app.feed.ResourcePool
    public final void put(PluginSelector pluginSelector, RichVideoPlayerParams richVideoPlayerParams) {
        // A null params or a null or empty key stores nothing, though validation below still runs.
        if (richVideoPlayerParams != null) {
            String cacheKey = richVideoPlayerParams.getCacheKey();
            if (!Strings.isNullOrEmpty(cacheKey)) {
                // Removes any prior entry with this key first, so keys stay unique in the queue.
                findEntry(cacheKey, true);
                this.entries.add(new CacheEntry(richVideoPlayerParams.getCacheKey(), pluginSelector));
            }
        }
        PluginTagFormatter.validate(pluginSelector);
        this.entries.size();
    }
}
