/*
 * Static helpers that return a new, empty LinkedHashMap, which iterates in insertion order; create
 * only delegates to newMap.
 */
package app.feed;

import java.util.LinkedHashMap;

/**
 * Maps that keep their insertion order.
 */
public final class LinkedMapFactory {
    private LinkedMapFactory() {
    }

    public static <K, V> LinkedHashMap<K, V> create() {
        return newMap();
    }

    public static <K, V> LinkedHashMap<K, V> newMap() {
        return new LinkedHashMap<>();
    }
}
