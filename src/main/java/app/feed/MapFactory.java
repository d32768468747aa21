package app.feed;

import java.util.HashMap;

/** Makes the plain, unsynchronized hash maps the feed code keeps its caches in. */
public final class MapFactory {
    private MapFactory() {}

    public static <K, V> HashMap<K, V> newMap() {
        return new HashMap<>();
    }

    public static <K, V> HashMap<K, V> create() {
        return newMap();
    }
}
