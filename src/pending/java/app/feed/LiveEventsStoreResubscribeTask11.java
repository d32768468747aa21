/*
 * Runnable that restarts the store's comment subscription with the store's current feedbackId,
 * feedback and listener. It does nothing when no subscription exists.
 */
package app.feed;

import com.facebook.facecast.display.liveevent.store.LiveEventsStore;

public final class LiveEventsStoreResubscribeTask11 implements Runnable {
    public final LiveEventsStore store;
    public static final String __redex_internal_original_name = "com.facebook.facecast.display.liveevent.store.LiveEventsStore$11";

    public LiveEventsStoreResubscribeTask11(LiveEventsStore store) {
        this.store = store;
    }

    @Override
    public final void run() {
        if (store.commentsSubscription == null) {
            return;
        }
        // Removed from the subscriptions collection before the restart and added back after it, so
        // the collection holds it again once subscribe returns.
        store.subscriptions.remove(store.commentsSubscription);
        store.commentsSubscription.unsubscribe();
        store.commentsSubscription.subscribe(store.feedbackId, store.feedback, store.storeListener);
        store.subscriptions.add(store.commentsSubscription);
    }
}
