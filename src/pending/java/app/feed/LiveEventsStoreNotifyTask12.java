/*
 * Runnable that notifies the store's comment listener of a comments update, and skips this when no
 * listener is set.
 */
package app.feed;

import com.facebook.facecast.display.liveevent.store.LiveEventsStore;

public final class LiveEventsStoreNotifyTask12 implements Runnable {
    public final LiveEventsStore store;
    public static final String __redex_internal_original_name = "com.facebook.facecast.display.liveevent.store.LiveEventsStore$12";

    public LiveEventsStoreNotifyTask12(LiveEventsStore store) {
        this.store = store;
    }

    @Override
    public final void run() {
        // The listener is read when the task runs, not when it is created.
        LiveCommentListener listener = store.commentListener;
        if (listener != null) {
            listener.onCommentsUpdated();
        }

    }
}
