/*
 * Reports a failed add of a pending card by wrapping a string resource in an ErrorMessage and
 * passing it to the presenter's messages for display; onSuccess does nothing.
 */
package app.feed;

import com.facebook.lasso.R;

/**
 * Shows an error when adding a pending recommendation card fails.
 */
public final class PendingCardAddCallback implements ResultCallback {
  public final RecommendationsPresenter presenter;

  public PendingCardAddCallback(RecommendationsPresenter presenter) {
    this.presenter = presenter;
  }

  @Override
  public final void onSuccess(Object obj) {}

  @Override
  public final void onFailure(Throwable t) {
    ErrorMessage message =
        new ErrorMessage(R.string.people_recommendation_pending_card_add_error);
    this.presenter.messages.showError(message);
  }
}
