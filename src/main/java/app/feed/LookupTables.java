/*
 * Holds an untyped set and an untyped map, both empty after construction, for callers to fill.
 */
package app.feed;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public final class LookupTables {
    public Set mSeenMskyEvents;
    public Map mTagToCache;

    public LookupTables() {
        this.mSeenMskyEvents = new HashSet();
        this.mTagToCache = new HashMap();
    }
}
