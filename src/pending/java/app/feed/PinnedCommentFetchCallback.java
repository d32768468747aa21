/*
 * Receives the result of the initial pinned-comment fetch for a LiveCommentPinningSubscriber. A
 * comment found in the result goes to the subscriber's pinnedCommentListener, and failures are
 * soft-reported through the subscriber's injector.
 */
package app.feed;

import com.facebook.facecast.display.liveevent.commentpinning.LiveCommentPinningSubscriber;
import com.facebook.graphql.executor.GraphQLResult;
import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;

public final class PinnedCommentFetchCallback extends AbstractFutureCallback {
    public final LiveCommentPinningSubscriber subscriber;

    public PinnedCommentFetchCallback(LiveCommentPinningSubscriber liveCommentPinningSubscriber) {
        this.subscriber = liveCommentPinningSubscriber;
    }

    /**
     * A failure never reaches the listener; it is only soft-reported.
     */
    @Override
    public final void handleFailure(Throwable throwable) {
        ((ErrorReporter2) ServiceLocator2.getInstance(3, 41602, this.subscriber.injector)).softReport("com.facebook.facecast.display.liveevent.commentpinning.LiveCommentPinningSubscriber", "Failed to fetch pinned comment in the beginning.", throwable);
    }

    @Override
    public final void handleSuccess(Object obj) {
        GraphQLResult graphQLResult = (GraphQLResult) obj;
        // Walks the data model through fields 1074, 486 and 797. If the listener, the result, its
        // data or any of these levels is null, the success is dropped silently.
        if (this.subscriber.pinnedCommentListener != null && graphQLResult != null && graphQLResult.data != null && ((GSTModelShape1S0000000) graphQLResult.data).getModelField(1074) != null && ((GSTModelShape1S0000000) graphQLResult.data).getModelField(1074).getModelField(486) != null && ((GSTModelShape1S0000000) graphQLResult.data).getModelField(1074).getModelField(486).getModelField(797) != null) {
            Object commentModel = ((GSTModelShape1S0000000) graphQLResult.data).getModelField(1074).getModelField(486).getModelField(797).getTreeField(116);
            // The comment tree at 116 may still be absent; in that case the listener is not
            // called.
            if (commentModel != null) {
                this.subscriber.pinnedCommentListener.setPinnedComment(LiveComment.fromModel(commentModel));
            }
        }
    }
}
