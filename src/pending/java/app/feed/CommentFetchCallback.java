/*
 * Receives the outcome of an unpositioned comment fetch owned by a CommentFetchSource. Both
 * handlers act only while the source has an event sink and its unpositionedFuture exists and is
 * not cancelled, so a result arriving after cancellation is dropped. A successful result is split
 * into comments queued on the controller and events passed to the sink.
 */
package app.feed;

import com.facebook.graphql.executor.GraphQLResult;
import com.google.common.collect.ImmutableList;

import java.util.LinkedList;

public final class CommentFetchCallback extends AbstractFutureCallback {
    public final CommentFetchSource fetcher;

    public CommentFetchCallback(CommentFetchSource fetcher) {
        this.fetcher = fetcher;
    }

    @Override
    public final void handleResult(Object o) {
        GraphQLResult result2 = (GraphQLResult) o;
        if (this.fetcher.eventSink != null && this.fetcher.unpositionedFuture != null && !this.fetcher.unpositionedFuture.isCancelled()) {
            ImmutableList comments = CommentFetchSource.extractComments(result2);
            LiveCommentsController liveCommentsController = this.fetcher.liveCommentsController;
            if (liveCommentsController != null && comments != null) {
                // false and -1 mark the batch as unpositioned; the positioned callback passes true
                // and its own index instead.
                liveCommentsController.enqueueStatusItems(comments, false, -1);
            }
            LinkedList events2 = CommentFetchSource.extractCommentEvents(result2);
            // The sink is notified even when events2 is null, unlike the controller step above,
            // which needs non-null comments.
            this.fetcher.eventSink.onCommentsLoaded(LiveEventType.LIVE_COMMENT_EVENT, events2, false);
        }
    }

    @Override
    public final void handleError(Throwable throwable) {
        if (this.fetcher.eventSink != null && this.fetcher.unpositionedFuture != null && !this.fetcher.unpositionedFuture.isCancelled()) {
            this.fetcher.eventSink.onCommentsError(LiveEventType.LIVE_COMMENT_EVENT, throwable, false);
        }
    }
}
