/*
 * Runnable that passes a filtered comment list to the store's comment listener, but only while the
 * store's feedback id still equals targetId.
 */
package app.feed;

import com.facebook.facecast.display.liveevent.store.LiveEventsStore;
import com.facebook.graphql.model.GraphQLFeedback;
import com.google.common.base.Objects;

import java.util.List;

public final class LiveEventsStoreFilterTask13 implements Runnable {
    public final LiveEventsStore store;
    public static final String __redex_internal_original_name = "com.facebook.facecast.display.liveevent.store.LiveEventsStore$13";
    public final String targetId;
    public final List items;

    public LiveEventsStoreFilterTask13(
            LiveEventsStore store,
            String targetId,
            List items) {

        this.store = store;
        this.targetId = targetId;
        this.items = items;
    }

    @Override
    public final void run() {
        GraphQLFeedback feedback = store.feedback;
        // Objects.equal treats two nulls as equal, so a feedback with a null id matches a null
        // targetId. A null feedback or a different id drops the items.
        if (feedback == null ||
                !Objects.equal(feedback.getFeedbackId(), targetId)) {
            return;
        }
        // Checked after the id match, so a missing listener also drops the items.
        LiveCommentListener listener = store.commentListener;
        if (listener != null) {
            listener.onCommentsFiltered(items);
        }
    }
}
