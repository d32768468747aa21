/*
 * Handles a failed identity badge info load for IdentityBadgesPresenter. It logs the failure with
 * the presenter's logging id, then shows an error-styled loading indicator with a retry listener
 * bound to the same presenter.
 */
package app.feed;

import com.facebook.lasso.R;
import com.facebook.widget.loadingindicator.LoadingIndicatorState;

public final class IdentityBadgesErrorHandler {
	
    public final IdentityBadgesPresenter presenter;
    
	public IdentityBadgesErrorHandler(IdentityBadgesPresenter presenter) {
		this.presenter = presenter;
	}
	
	public final void showLoadError() {
        IdentityBadgesPresenter identityBadgesPresenter = this.presenter;
        // The failure event is logged before any UI change, so it is recorded even if building or
        // showing the indicator throws.
        identityBadgesPresenter.logger.log(IdentityBadgesEvent.IDENTITY_BADGES_INFO_LOAD_FAILED, identityBadgesPresenter.loggingId);
        identityBadgesPresenter = this.presenter;
        final LoadingIndicatorStateBuilder loadingIndicatorStateBuilder = new LoadingIndicatorStateBuilder();
        // The message comes from the presenter's context, so it follows that context's locale.
        loadingIndicatorStateBuilder.message = identityBadgesPresenter.context.getString(R.string.identity_badge_info_load_failure);
        loadingIndicatorStateBuilder.loadingStyle = LoadingStyles.ERROR;
        LoadingIndicatorState state = loadingIndicatorStateBuilder.build();
        // RetryClickListener gets the presenter, so a tap on the indicator goes back through the
        // presenter rather than this handler.
        identityBadgesPresenter.loadingIndicator.show(state, new RetryClickListener(identityBadgesPresenter));
    }
}
