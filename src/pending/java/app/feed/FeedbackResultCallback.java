/*
 * Forwards a successful GraphQL result to the listener's onResult, dropping null results, results
 * without data, and failures without telling the listener.
 */
package app.feed;

import com.facebook.graphql.executor.GraphQLResult;

public final class FeedbackResultCallback implements ResultCallback8 {
    public final CastEventListener feedbackListener;

    public FeedbackResultCallback(CastEventListener feedbackListener) {
        this.feedbackListener = feedbackListener;
    }

    @Override
    public final void onSuccess(Object graphQLResult) {
        GraphQLResult graphQLResult2 = (GraphQLResult) graphQLResult;
        // Data is read through the GraphQLResultHolder cast, so the listener only ever receives
        // results that carry data.
        if (graphQLResult2 != null && ((GraphQLResultHolder) graphQLResult2).data != null) {
            this.feedbackListener.onResult(graphQLResult2);
        }
    }

    @Override
    public final void onFailure(Throwable th) {
        // ignore
    }
}
