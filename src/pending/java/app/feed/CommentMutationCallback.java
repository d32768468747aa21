/*
 * Receives the outcome of a comment mutation and passes it on to the pending-comment cache, the
 * caller's callback and a performance trace. On success it first removes the matching optimistic
 * comment from the cache entry for the feedback's id, then notifies the callback, then annotates
 * and ends the trace marker. On failure it notifies the callback and records the error and a
 * failure marker on the trace, without touching the cache.
 */
package app.feed;

import com.facebook.fbservice.service.ServiceException;
import com.facebook.graphql.executor.GraphQLResult;
import com.facebook.graphql.model.GraphQLComment;
import com.facebook.graphql.model.GraphQLFeedback;

import java.util.Iterator;
import java.util.LinkedHashMap;

public final class CommentMutationCallback extends ServiceCallback {
    public final CommentMutationHelper helper;
    public final FeedbackMutationCallback callback;
    public final GraphQLComment comment;
    public final LoggingHandle tracer;
    public final GraphQLFeedback feedback;

    public CommentMutationCallback(final CommentMutationHelper helper, final FeedbackMutationCallback callback, final GraphQLComment comment, final LoggingHandle tracer, final GraphQLFeedback feedback) {
        this.helper = helper;
        this.callback = callback;
        this.comment = comment;
        this.tracer = tracer;
        this.feedback = feedback;
    }

    @Override
    public final void onSuccess(final Object result) {
        final GraphQLResult graphQLResult = (GraphQLResult)result;
        // Cache cleanup runs only when the gate is on and the feedback has an id, since that id is
        // the key into commentsByFeedback.
        if (((GatekeeperCache)ServiceLocator2.get(21, 24833, this.helper.context)).isEnabled() && this.feedback != null && this.feedback.getId() != null) {
            final PendingCommentCache cache = (PendingCommentCache)ServiceLocator2.get(23, 17101, this.helper.context);
            final String feedbackId = this.feedback.getId();
            // Locks the cache object itself, the same monitor CommentMutationHelper takes when
            // adding optimistic comments, so the map is not changed while it is being iterated.
            synchronized (cache) {
                final LinkedHashMap linkedHashMap = (LinkedHashMap) cache.commentsByFeedback.get(feedbackId);
                if (linkedHashMap != null) {
                    final Iterator iterator = linkedHashMap.values().iterator();
                    // Only the first pending comment with the same id is dropped.
                    while (iterator.hasNext()) {
                        final GraphQLComment graphQLComment = (GraphQLComment) iterator.next();
                        if (graphQLComment.getId() != null && graphQLComment.getId().equals(this.comment.getId())) {
                            iterator.remove();
                            break;
                        }
                    }
                }
            }
        }
        if (this.callback != null) {
            this.callback.onMutationSuccess(this.comment);
        }
        final LoggingHandle tracer = this.tracer;
        // A null result marks the mutation as offline; otherwise the result's summary, when
        // present, is attached to the marker.
        if (graphQLResult == null) {
            LoggingHandle.annotate(tracer, "IS_OFFLINE_MUTATION", true);
        }
        else if (graphQLResult.summary != null) {
            SummaryAnnotator.annotate(tracer.performanceLogger, 32964614, tracer.instanceKey, null, graphQLResult.summary);
        }
        LoggingHandle.markerPoint(tracer, "GRAPHQL_MUTATION_SUCCESS");
        LoggingHandle.annotate(tracer, "END_SOURCE_CLASS", "CommentMutationHelper");
        // Ends the marker for this tracer's instance key; the failure path reports through
        // markFailure instead.
        tracer.performanceLogger.markerEnd(32964614, tracer.instanceKey, (short)2);
    }

    @Override
    public final void onFailure(final ServiceException serviceException) {
        if (this.callback != null) {
            this.callback.onMutationFailure(this.comment, serviceException);
        }
        final LoggingHandle tracer = this.tracer;
        LoggingHandle.markerPoint(tracer, "GRAPHQL_MUTATION_FAIL");
        LoggingHandle.annotate(tracer, "GRAPHQL_MUTATION_ERROR", serviceException);
        LoggingHandle.markFailure(tracer, "CommentMutationHelper", "GRAPHQL_MUTATION_FAIL");
    }
}
