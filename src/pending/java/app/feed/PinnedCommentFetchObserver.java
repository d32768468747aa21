/*
 * Handles the initial pinned comment fetch. It walks the GraphQL result through four nested levels
 * to a comment value, converts that value to a tree, and passes a LiveComment to the subscriber's
 * A00 target only when the tree's flag is true. A false flag or missing comment sends nothing
 * here, so the target keeps its value. Errors are soft-reported through the service found from the
 * subscriber's A02 injector.
 */
package app.feed;

import com.facebook.facecast.display.liveevent.commentpinning.LivingRoomCommentPinningSubscriber;
import com.facebook.graphql.executor.GraphQLResult;
import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;
import com.facebook.graphservice.tree.TreeJNI;

public final class PinnedCommentFetchObserver extends AbstractFutureCallback {
    public final LivingRoomCommentPinningSubscriber pinningSubscriber;

    public PinnedCommentFetchObserver(LivingRoomCommentPinningSubscriber subscriber) {
        this.pinningSubscriber = subscriber;
    }

    @Override
    public final void onSuccess(Object obj) {
        GraphQLResult result = (GraphQLResult) obj;
        // A null result, data or any nested level skips the update entirely.
        if (pinningSubscriber.A00 != null && result != null
                && result.data != null 
                && ((GSTModelShape1S0000000) result.data).AHd(1074) != null 
                && ((GSTModelShape1S0000000) result.data).AHd(1074).AHd(486) != null 
                && ((GSTModelShape1S0000000) result.data).AHd(1074).AHd(486).AHd(797) != null) {
            
            Object commentData = ((GSTModelShape1S0000000) result.data).AHd(1074).AHd(486).AHd(797).AHr(116);
            if (commentData != null) {
                TreeJNI jni = GSTModelShape1S0000000.A0y((ModelValue) commentData);
                // A null tree counts as not pinned.
                boolean isPinned = jni != null ? jni.getBooleanValue(1453242427) : false;
                if (isPinned) {
                    pinningSubscriber.A00.A0e(LiveComment.from(commentData));
                }
            }
        }
    }

    @Override
    public final void onError(Throwable t) {
        ((ErrorReporter2) ServiceLocator2.getService(4, 41602, pinningSubscriber.A02))
                .softReport("com.facebook.facecast.display.liveevent.commentpinning.LivingRoomCommentPinningSubscriber",
                        "Failed to fetch pinned comment in the beginning.", t);
    }
}
