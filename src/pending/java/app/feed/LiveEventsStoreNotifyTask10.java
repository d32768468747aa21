/*
 * Runnable that tells the store's comment listener, if one is set when it runs, that the comments
 * were updated.
 */
package app.feed;

import com.facebook.facecast.display.liveevent.store.LiveEventsStore;

public final class LiveEventsStoreNotifyTask10 implements Runnable {
    public final LiveEventsStore store;
    public static final String __redex_internal_original_name = "com.facebook.facecast.display.liveevent.store.LiveEventsStore$10";

    public LiveEventsStoreNotifyTask10(LiveEventsStore store) {
        this.store = store;
    }

    @Override
    public final void run() {
        // Read at run time, so the listener present when the task runs is the one notified.
        LiveCommentListener listener = store.commentListener;
        if (listener != null) {
            listener.onCommentsUpdated();
        }

    }
}
