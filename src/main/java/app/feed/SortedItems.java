/*
 * Holds an immutable item list together with a comparator, both stored as given; nothing here
 * sorts them.
 */
package app.feed;

import com.google.common.collect.ImmutableList;

import java.util.Comparator;

public final class SortedItems {
    public final ImmutableList items;
    public final Comparator comparator;

    public SortedItems(ImmutableList list, Comparator comparator) {
        this.items = list;
        this.comparator = comparator;
    }
}
