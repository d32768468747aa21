/*
 * Runnable that forwards one comment to the store's comment listener. It does nothing when no
 * listener is set or when LiveEventsStore.isDuplicate reports the comment as a duplicate.
 */
package app.feed;

import com.facebook.facecast.display.liveevent.store.LiveEventsStore;

public final class LiveEventsStoreCheckTask14 implements Runnable {
    public final LiveEventsStore store;
    public static final String __redex_internal_original_name = "com.facebook.facecast.display.liveevent.store.LiveEventsStore$14";

    public final CommentItem comment;

    public LiveEventsStoreCheckTask14(LiveEventsStore store, CommentItem comment) {
        this.store = store;
        this.comment = comment;
    }

    @Override
    public final void run() {
        // Read into a local so that the null check and the call use the same listener.
        LiveCommentListener listener = store.commentListener;
        if (listener != null && !LiveEventsStore.isDuplicate(store, comment)) {
            listener.onCommentAdded(comment);
        }

    }
}
