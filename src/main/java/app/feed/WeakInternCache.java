/*
 * Maps each key to one shared value built by the factory. Keys are held weakly and values through
 * weak references, so the cache keeps neither alive.
 */
package app.feed;

import java.lang.ref.WeakReference;
import java.util.WeakHashMap;

public final class WeakInternCache {
    public final WeakHashMap<Object, WeakReference<Object>> cache;
    public final ValueFactory factory;

    public WeakInternCache(final ValueFactory factory) {
        this.factory = factory;
        this.cache = new WeakHashMap<Object, WeakReference<Object>>(16);
    }

    public final Object intern(final Object o) {
        final WeakReference<Object> referent = this.cache.get(o);
        if (referent != null) {
            final Object value = referent.get();
            // A cleared reference counts as a miss, so a collected value is rebuilt and replaces
            // the stale entry.
            if (value != null) {
                return value;
            }
        }
        final Object obj = this.factory.create(o);
        this.cache.put(o, new WeakReference<Object>(obj));
        return obj;
    }
}
