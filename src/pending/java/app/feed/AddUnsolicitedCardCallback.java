/*
 * Callback for adding an unsolicited recommendation card. Failure shows a fixed error message
 * through the remover's cache, and success does nothing.
 */
package app.feed;

import com.facebook.lasso.R;

public final class AddUnsolicitedCardCallback implements ResultCallback8 {
	
	public final UnsolicitedRecommendationRemover presenter;
	
	public AddUnsolicitedCardCallback(UnsolicitedRecommendationRemover unsolicitedRecommendationRemover) {
		presenter = unsolicitedRecommendationRemover;
	}
	
	@Override
    public final void onFailure(Throwable throwable) {
		// The Throwable is not inspected, so every failure shows the same add-error string.
		presenter.cache.showError(new ErrorMessage(R.string.unsolicited_recommendation_card_add_error));
    }
	
	@Override
    public final void onSuccess(Object result) {
    }
}
