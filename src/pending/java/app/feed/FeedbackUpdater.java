/*
 * Applies a fetched feedback model to a FeedbackState after converting it to GraphQLFeedback.
 */
package app.feed;

import com.facebook.graphql.model.GraphQLFeedback;
import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;

public final class FeedbackUpdater {
    public final FeedbackState feedbackState;

    public FeedbackUpdater(FeedbackState feedbackState) {
        this.feedbackState = feedbackState;
    }

    public static void onFeedbackFetched(FeedbackUpdater updater, GSTModelShape1S0000000 feedbackModel) {
        GraphQLFeedback graphQLFeedback = (GraphQLFeedback) GraphQLConverter.convert(feedbackModel, GraphQLFeedback.class, -1096498488);
        // With no feedback yet, the converted feedback is set directly. Otherwise it is kept only
        // when the current feedback's ADz() equals the model's AHs(199): a FeedbackViewRunnable is
        // posted if a view exists, and the feedback is stored as pendingFeedback. Any other fetch
        // is ignored.
        if (updater.feedbackState.feedback == null) {
            FeedbackState.setFeedback(updater.feedbackState, graphQLFeedback);
        } else if (updater.feedbackState.feedback.ADz().equals(feedbackModel.AHs(199))) {
            if (updater.feedbackState.viewHolder.view != null) {
                updater.feedbackState.viewHolder.view.post(new FeedbackViewRunnable(updater.feedbackState.viewHolder, true));
            }
            updater.feedbackState.pendingFeedback = graphQLFeedback;
        }
    }
}
