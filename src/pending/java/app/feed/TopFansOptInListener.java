package app.feed;

import com.facebook.topfans.TopFansFollowerOptInMutator;

/**
 * Listener to handle the UI callbacks for the result of a top fans opt in mutation.
 */
public interface TopFansOptInListener {
  /**
   * Called when the mutation fails or returns no data.
   */
  void onOptInFailed(TopFansFollowerOptInMutator topFansFollowerOptInMutator);

  /**
   * optedIn is the mutator's own state, not a value read from the response.
   */
  void onOptInResult(TopFansFollowerOptInMutator topFansFollowerOptInMutator, boolean optedIn);
}
