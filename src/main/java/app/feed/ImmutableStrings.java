/*
 * List helpers for copying, presizing and Guava transforms.
 */
package app.feed;

import com.google.common.base.Function;
import com.google.common.collect.Lists;

import java.util.ArrayList;
import java.util.List;

/** List helpers of the linkifier. */
public final class ImmutableStrings {
    /** A mutable copy; empty for null. */
    public static ArrayList toArrayList(List list) {
        return list == null ? new ArrayList() : new ArrayList(list);
    }

    /**
     * Capacity only presizes the list, which still starts empty; a negative value throws.
     */
    public static ArrayList newArrayListWithCapacity(int capacity) {
        return new ArrayList(capacity);
    }

    public static List transform(List list, Function function) {
        // Guava returns a lazy view: function runs on each read, and later changes to list show
        // through it.
        return Lists.transform(list, function);
    }
}
