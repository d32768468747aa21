/*
 * Maps each entry of a map through a Converter into a new list, in the map's entry iteration
 * order; the static fields hold shared converter instances.
 */
package app.feed;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Helpers for mapping over map entries.
 */
public final class MapUtils {
    public static Converter keyConverter = new KeyConverter();
    public static Converter valueConverter = new ValueConverter();
    public static Converter entryConverter = new EntryConverter();
    public static Converter entryStringifier = new EntryStringifier();

    /**
     * An empty map gives an empty list, and null results from the converter are kept as list
     * elements.
     */
    public static List mapEntries(Map map, Converter converter) {
        List mapped = new ArrayList();

        Set entries = map.entrySet();
        for (Object obj : entries) {
            Object entry = obj;
            mapped.add(converter.apply(entry));
        }

        return mapped;
    }
}
