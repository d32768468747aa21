package app.feed;

import com.google.common.cache.Cache;

/** A key-value cache made by ThreadGuard; get gives null for a key it does not hold (or no longer holds). */
public final class CacheStore {
    private final Cache<Object, Object> cache;

    CacheStore(Cache<Object, Object> cache) {
        this.cache = cache;
    }

    public Object get(Object key) {
        return key == null ? null : cache.getIfPresent(key);
    }

    public void put(Object key, Object value) {
        cache.put(key, value);
    }

    public void remove(Object key) {
        cache.invalidate(key);
    }
}
