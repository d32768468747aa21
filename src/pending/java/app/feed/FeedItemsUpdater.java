/*
 * Replaces the feed item list of a shared ItemStore with each newly loaded batch, locking on the
 * store.
 */
package app.feed;

import java.util.List;

public final class FeedItemsUpdater implements ItemsListener {
    public final ItemStore store;

    public FeedItemsUpdater(ItemStore store) {
        this.store = store;
    }

    @Override
    public final void onItemsLoaded(List items) {
        ItemStore itemStore = this.store;
        synchronized (itemStore) {
            // A null batch leaves the current list unchanged. A non-null batch, even an empty one,
            // fully replaces it.
            if (items != null) {
                itemStore.feedItems.clear();
                itemStore.feedItems.addAll(items);
            }
        }
    }
}
