/*
 * Holds a HashSet and an ArrayList, each wrapped in a Collections synchronized view so that each
 * single call locks, plus a SortOrderComparator for ordering FeedItem2 entries. Iterating either
 * collection still needs a block synchronized on that collection.
 */
package app.feed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public final class SynchronizedCollectionHolder {
    public final Set synchronizedSet;
    public final List synchronizedList;
    public final SortOrderComparator comparator = new SortOrderComparator();

    public SynchronizedCollectionHolder() {
        this.synchronizedSet = Collections.synchronizedSet(new HashSet());
        this.synchronizedList = Collections.synchronizedList(new ArrayList());
    }
}
