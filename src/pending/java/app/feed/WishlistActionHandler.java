/*
 * Toggles the wishlist state of the feed's current item. It refreshes the data store with its own
 * state, logs an add-to-wishlist app event, and hands the item's tags, new flag and id to
 * WishlistRepository. Nothing happens without a current item, and only the refresh happens without
 * an item id.
 */
package app.feed;

import android.content.Context;

import com.facebook.appevents.AppEventsLogger;

import java.util.AbstractCollection;

public final class WishlistActionHandler implements WishlistListener {
    public final FeedState feedState;

    public WishlistActionHandler (FeedState feedState)
    {
        super();
        this.feedState = feedState;
    }

    @Override
    public final void onWishlistAdd() {
        final FeedState state = this.feedState;
        if (state.currentItem != null)
        {
            final FeedDataStore dataStore = state.dataStore;
            FeedDataStore.updateState(dataStore, dataStore.state);
            final FeedState currentState = this.feedState;
            final FeedDataStore currentDataStore = currentState.dataStore;
            final FeedItem item = currentState.currentItem;
            if (item != null && item.getItemId() != null)
            {
                AppEventsLogger.newLogger((Context) ServiceLocator2.lookup(2, 8222, currentDataStore.injectionContext)).logEvent(
                    "fb_mobile_add_to_wishlist"
                );
                final WishlistRepository wishlistRepository = (WishlistRepository) ServiceLocator2.lookup(1, 41548, currentDataStore.injectionContext);
                final AbstractCollection wishlistTags = item.wishlistTags;
                // wishlisted is flipped in place and the new value is passed: false becomes true
                // and true is sent, and the next call sends false, with the same app event logged
                // both times. A null or empty tag collection is sent as null.
                wishlistRepository.addItem(
                    wishlistTags != null && !wishlistTags.isEmpty() ? item.wishlistTags : null,
                    item.wishlisted ^= true,
                    item.getItemId()
                );
            }
        }
    }
}
