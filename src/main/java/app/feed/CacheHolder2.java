/*
 * Holds one mutable untyped map, starting empty, for callers to fill.
 */
package app.feed;

import java.util.HashMap;
import java.util.Map;

public final class CacheHolder2 {
    public final Map mCaches = new HashMap();
}
