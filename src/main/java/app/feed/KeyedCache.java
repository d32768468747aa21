/*
 * Abstract cache over a concurrent map, where subclasses define each item's string key.
 */
package app.feed;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public abstract class KeyedCache {
    public Map entries = new ConcurrentHashMap<>();

    public abstract String computeKey(Object item);
}
