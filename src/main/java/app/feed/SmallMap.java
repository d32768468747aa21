package app.feed;

import java.util.HashMap;

/** A map meant for a few entries (the active downloads). */
public final class SmallMap<K, V> extends HashMap<K, V> {
    public SmallMap() {
        super(4);
    }
}
