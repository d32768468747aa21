/*
 * Reports a failed card removal by wrapping a string resource in an ErrorMessage and passing it to
 * the presenter's messages for display; onSuccess does nothing.
 */
package app.feed;

import com.facebook.lasso.R;

/**
 * Shows an error when removing a recommendation card fails.
 */
public final class CardRemovalCallback implements ResultCallback {
  public final RecommendationsPresenter presenter;

  public CardRemovalCallback(RecommendationsPresenter presenter) {
    this.presenter = presenter;
  }

  @Override
  public final void onFailure(Throwable t) {
    ErrorMessage message =
        new ErrorMessage(R.string.people_recommendation_card_removal_error);
    this.presenter.messages.showError(message);
  }

  @Override
  public final void onSuccess(Object obj) {}
}
