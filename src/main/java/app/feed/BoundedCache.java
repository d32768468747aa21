/*
 * Wraps a LinkedHashMap that is kept in access order and drops its eldest entry whenever the size
 * goes past maxSize.
 */
package app.feed;

import java.util.LinkedHashMap;
import java.util.Map;

/** A thread-safe cache of at most maxSize entries; past that, the least recently used is dropped. */
public class BoundedCache {
    private final LinkedHashMap<Object, Object> entries;

    public BoundedCache(final int maxSize) {
        // With access order on, each get moves its entry to the end. So with maxSize 2: put a, put
        // b, get a, put c evicts b.
        this.entries = new LinkedHashMap<Object, Object>(16, 0.75f, true) {
            @Override
            protected boolean removeEldestEntry(Map.Entry<Object, Object> eldest) {
                return size() > maxSize;
            }
        };
    }

    /**
     * Locked even though it only reads, because in access order a get changes the map's order.
     */
    public synchronized Object get(Object key) {
        return entries.get(key);
    }

    public synchronized Object put(Object key, Object value) {
        return entries.put(key, value);
    }

    public synchronized boolean contains(Object key) {
        return entries.containsKey(key);
    }

    public synchronized Object remove(Object key) {
        return entries.remove(key);
    }
}
