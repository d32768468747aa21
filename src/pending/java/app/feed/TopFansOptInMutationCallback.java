/*
 * Turns the outcome of a top fans opt-in mutation into calls on the mutator's listener and into
 * error reports.
 */
package app.feed;

import com.facebook.graphql.executor.GraphQLResult;
import com.facebook.topfans.TopFansFollowerOptInMutator;

/**
 * Callback on top fan opt in status mutation
 */
public final class TopFansOptInMutationCallback extends AbstractFutureCallback {
  public final TopFansFollowerOptInMutator mutator;

  public TopFansOptInMutationCallback(TopFansFollowerOptInMutator topFansFollowerOptInMutator) {
    this.mutator = topFansFollowerOptInMutator;
  }

  @Override
  public final void handleSuccess(Object result) {
    GraphQLResult graphQLResult = (GraphQLResult) result;
    // A null result or null data is treated as a failure: the listener, if set, gets
    // onOptInFailed, and a soft error is logged under the mutator class name with a _graphFailure
    // suffix.
    if (graphQLResult == null || graphQLResult.data == null) {
      TopFansFollowerOptInMutator failedMutator = this.mutator;
      TopFansOptInListener failedListener = failedMutator.listener;
      if (failedListener != null) {
        failedListener.onOptInFailed(failedMutator);
      }
      this.mutator.reporter.logSoftError("com.facebook.topfans.TopFansFollowerOptInMutator" + "_graphFailure", "Top fan opted in mutation response is empty");
      return;
    }
    TopFansFollowerOptInMutator topFansFollowerOptInMutator = this.mutator;
    TopFansOptInListener topFansOptInListener = topFansFollowerOptInMutator.listener;
    if (topFansOptInListener != null) {
      // On success the listener receives the mutator's own optedIn value; nothing in the response
      // beyond its presence is read.
      topFansOptInListener.onOptInResult(topFansFollowerOptInMutator, topFansFollowerOptInMutator.optedIn);
    }
  }

  @Override
  public final void handleFailure(Throwable throwable) {
    TopFansFollowerOptInMutator topFansFollowerOptInMutator = this.mutator;
    TopFansOptInListener topFansOptInListener = topFansFollowerOptInMutator.listener;
    // Failures notify the listener only when one is set, but always pass the throwable to the
    // reporter.
    if (topFansOptInListener != null) {
      topFansOptInListener.onOptInFailed(topFansFollowerOptInMutator);
    }
    this.mutator.reporter.softReport("com.facebook.topfans.TopFansFollowerOptInMutator" + "_graphFailure", "Failed to mutate top fan opted in status", throwable);
  }
}
