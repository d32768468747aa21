/*
 * Reports a failed removal of a pending card by wrapping a string resource in an ErrorMessage and
 * passing it to the presenter's messages for display; onSuccess does nothing.
 */
package app.feed;

import com.facebook.lasso.R;

/**
 * Shows an error when removing a pending recommendation card fails.
 */
public final class PendingCardRemovalCallback implements ResultCallback {
  public final RecommendationsPresenter presenter;

  public PendingCardRemovalCallback(RecommendationsPresenter presenter) {
    this.presenter = presenter;
  }

  @Override
  public final void onSuccess(Object obj) {}

  @Override
  public final void onFailure(Throwable t) {
    ErrorMessage message =
        new ErrorMessage(R.string.people_recommendation_pending_card_removal_error);
    this.presenter.messages.showError(message);
  }
}
