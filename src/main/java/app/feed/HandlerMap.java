package app.feed;

import java.util.HashMap;

/** A hash map under the name its callers use. */
public class HandlerMap<K, V> extends HashMap<K, V> {
    public HandlerMap() {
    }

    public HandlerMap(int capacity) {
        super(capacity);
    }
}
