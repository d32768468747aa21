/*
 * Turns each feedback result for a FeedbackStateController into the controller's next state and
 * publishes it through deliverResult. Every callback keeps the request id of the state it
 * replaces, links that state as the previous one, and sets the first int to 2. The plain callbacks
 * set loadState to 1; the summary callbacks set it to 2.
 */
package app.feed;

import com.facebook.fbservice.service.ServiceException;
import com.facebook.graphql.model.GraphQLFeedback;
import com.facebook.graphservice.interfaces.Summary;
import com.facebook.ufiservices.flyout.params.FeedbackParams;

public final class FeedbackStateListener implements FeedbackLoadListener {
  public final FeedbackStateController owner;

  @Override
  public final void onFeedbackLoaded(GraphQLFeedback feedback) {
    FeedbackState2 existing = owner.state;
    owner.state = new FeedbackState2(feedback, null, null, null, 2, 1, existing.requestId, existing);
    owner.deliverResult(owner.state);
  }

  @Override
  public final void onFeedbackLoadFailed(ServiceException error, FeedbackParams feedbackParams) {
    FeedbackState2 existing = owner.state;
    owner.state = new FeedbackState2(null, null, error, feedbackParams, 2, 1, existing.requestId, existing);
    owner.deliverResult(owner.state);
  }

  @Override
  public final void onFeedbackWithSummaryLoaded(GraphQLFeedback graphQLFeedback, Summary summary) {
    FeedbackState2 existing = owner.state;
    owner.state = new FeedbackState2(graphQLFeedback, summary, null, null, 2, 2, existing.requestId, existing);
    owner.deliverResult(owner.state);
  }

  @Override
  public final void onFeedbackWithSummaryFailed(ServiceException error, FeedbackParams feedbackParams) {
    FeedbackState2 existing = owner.state;
    owner.state = new FeedbackState2(null, null, error, feedbackParams, 2, 2, existing.requestId, existing);
    owner.deliverResult(owner.state);
  }

  public FeedbackStateListener(FeedbackStateController feedbackStateController) {
    owner = feedbackStateController;
  }
}
