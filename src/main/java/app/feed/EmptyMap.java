package app.feed;

import java.util.HashMap;

/** A mutable map that starts empty. */
public class EmptyMap<K, V> extends HashMap<K, V> {
    public EmptyMap() {
    }

    public EmptyMap(int capacity) {
        super(capacity);
    }
}
