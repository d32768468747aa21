/*
 * Copies a collection or iterator into an ImmutableList, leaving out null elements.
 */
package app.feed;

import com.google.common.collect.ImmutableList;

import java.util.Collection;
import java.util.Iterator;

public final class ImmutableLists {

    /**
     * A null collection gives null, while a null iterator given to fromIterator gives an empty
     * list.
     */
    public static ImmutableList fromCollection(Collection collection) {
        return collection == null ? null : fromIterator(collection.iterator());
    }

    // Null elements are skipped
    public static ImmutableList fromIterator(Iterator it) {
        if (it == null) {
            return ImmutableList.of();
        }
        ImmutableList.Builder builder = ImmutableList.builder();
        while (it.hasNext()) {
            Object next = it.next();
            if (next != null) {
                builder.add(next);
            }
        }
        return builder.build();
    }
}
