/*
 * Handles a comment fetch tied to a list position, guarded by the source's positionedFuture rather
 * than its unpositioned one. Comments are queued with the position stored at construction. The
 * event list is reversed before it reaches the sink, which is told the batch is positioned.
 */
package app.feed;

import com.facebook.graphql.executor.GraphQLResult;
import com.google.common.collect.ImmutableList;

import java.util.Collections;
import java.util.LinkedList;

public final class CommentFetchSuccessCallback extends AbstractFutureCallback {
    public final CommentFetchSource commentFetcher;
    public final int position;

    public CommentFetchSuccessCallback(CommentFetchSource source, int position) {
        this.commentFetcher = source;
        this.position = position;
    }

    @Override
    public final void handleResult(Object o) {
        GraphQLResult result2 = (GraphQLResult) o;
        if (this.commentFetcher.eventSink != null && this.commentFetcher.positionedFuture != null && !this.commentFetcher.positionedFuture.isCancelled()) {
            ImmutableList comments = CommentFetchSource.extractComments(result2);
            LiveCommentsController commentsAggregator = this.commentFetcher.liveCommentsController;
            if (commentsAggregator != null && comments != null) {
                // true plus the stored index tells the controller where this batch belongs.
                commentsAggregator.enqueueStatusItems(comments, true, this.position);
            }
            LinkedList linkedList = CommentFetchSource.extractCommentEvents(result2);
            if (linkedList != null && !linkedList.isEmpty()) {
                // Reverses in place, so events [a, b, c] reach the sink as [c, b, a]; a null or
                // empty list is passed on unchanged.
                Collections.reverse(linkedList);
            }
            this.commentFetcher.eventSink.onCommentsLoaded(LiveEventType.LIVE_COMMENT_EVENT, linkedList, true);
        }
    }

    @Override
    public final void handleError(Throwable throwable) {
        if (this.commentFetcher.eventSink != null && this.commentFetcher.positionedFuture != null && !this.commentFetcher.positionedFuture.isCancelled()) {
            // Errors carry the positioned flag true, matching the success path.
            this.commentFetcher.eventSink.onCommentsError(LiveEventType.LIVE_COMMENT_EVENT, throwable, true);
        }
    }
}
