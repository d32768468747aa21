/*
 * Callback for removing an unsolicited recommendation card. Failure shows a fixed removal-error
 * message through the remover's cache, and success does nothing.
 */
package app.feed;

import com.facebook.lasso.R;

public final class RemoveUnsolicitedCardCallback implements ResultCallback8 {
	
	public final UnsolicitedRecommendationRemover presenter;
	
	public RemoveUnsolicitedCardCallback(UnsolicitedRecommendationRemover unsolicitedRecommendationRemover) {
		presenter = unsolicitedRecommendationRemover;
	}
	
	@Override
    public final void onFailure(Throwable throwable) {
        // The Throwable is ignored, so every failure shows the same removal-error string.
        presenter.cache.showError(new ErrorMessage(R.string.unsolicited_recommendation_card_removal_error));
    }
	/**
	 * Empty on purpose here: a successful removal needs no message.
	 */
	@Override
    public final void onSuccess(Object result) {
    }
}
