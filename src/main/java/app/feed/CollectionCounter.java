/*
 * Callback that reduces a collection to an int, passed to ItemStore.countItems.
 */
package app.feed;

import java.util.Collection;

public interface CollectionCounter {
    int count(Collection collection);
}
