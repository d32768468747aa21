/*
 * Wraps a ResultCallback8 so that a GraphQL result is converted to GraphQLFeedback and only the
 * AFM(248) list of its comments connection is passed on; failures go straight to the delegate.
 */
package app.feed;

import com.facebook.graphql.executor.GraphQLResult;
import com.facebook.graphql.model.GraphQLFeedback;
import com.facebook.graphservice.interfaces.Tree;

public final class FeedbackSeenByListener implements ResultCallback8 {
    public final FeedbackFetcher source;
    public final ResultCallback8 delegate;

    public FeedbackSeenByListener(FeedbackFetcher feedbackFetcher, ResultCallback8 resultCallback8) {
        source = feedbackFetcher;
        delegate = resultCallback8;
    }

    @Override
    public final void onSuccess(Object obj) {
        GraphQLResult result = (GraphQLResult) obj;
        // A null result or null data is delivered as success with null, not as a failure.
        if (result == null || result.data == null) {
            delegate.onSuccess(null);
            return;
        }
        GraphQLFeedback graphQLFeedback = (GraphQLFeedback) GraphQLConverter.convert((Tree) result.data, GraphQLFeedback.class, -1096498488);
        delegate.onSuccess(ActorNameUtils.getCommentsConnection(graphQLFeedback).AFM(248));
    }

    @Override
    public final void onFailure(Throwable th) {
        delegate.onFailure(th);
    }
}
