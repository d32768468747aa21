/*
 * Adapts a future callback to a feedback listener: a successful value is cast to GraphQLFeedback
 * and passed to onFeedback, and a failure goes to onError.
 */
package app.feed;

import com.facebook.graphql.model.GraphQLFeedback;

public final class FeedbackCallback implements ResultCallback8 {
    public final CastEventListener feedbackListener;

    public FeedbackCallback(CastEventListener feedbackListener) {
        this.feedbackListener = feedbackListener;
    }

    @Override
    public final void onSuccess(Object graphQLFeedback) {
        this.feedbackListener.onFeedback((GraphQLFeedback) graphQLFeedback);
    }

    @Override
    public final void onFailure(Throwable th) {
        this.feedbackListener.onError(th);
    }
}
