/*
 * Handles the outcome of a top fans opt-in mutation started from the settings activity. A failure
 * only shows a long toast. Either result sets RESULT_OK with an extra naming the choice, and then,
 * when a top fan id is configured, an upsell analytics event is sent with the creator and top fan
 * ids. The activity is not finished here.
 */
package app.feed;

import android.content.Intent;
import android.widget.Toast;

import com.facebook.lasso.R;
import com.facebook.topfans.TopFansFollowerOptInMutator;
import com.facebook.topfans.TopFansFollowerSettingActivity;

public final class TopFansSettingOptInCallback implements TopFansOptInListener
{
	public final TopFansFollowerSettingActivity activity;
	public TopFansSettingOptInCallback(TopFansFollowerSettingActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onOptInFailed(TopFansFollowerOptInMutator mutator) {
		Toast.makeText(this.activity, R.string.generic_error_message, 1).show();
	}

	@Override
	public final void onOptInResult(TopFansFollowerOptInMutator mutator, boolean result) {
		Intent intent = new Intent();
		intent.putExtra("opt_in_status_update_response", result ? "opted_in_from_setting_activity" : "opted_out_from_setting_activity");
		// Unlike the opt-in activity callback, the OK result is set for both the opt-in and the
		// opt-out outcome.
		this.activity.setResult(-1, intent);
		TopFansSettingState topFansSettingState = this.activity.settingState;
		String actionName = result ? "upsell_banner_setting_page_opt_in" : "upsell_banner_setting_page_opt_out";
		// With no top fan id configured, the result is still set but no analytics event is built.
		if(topFansSettingState.config.topFanId != null) {
			AnalyticsLogger5 analyticsLogger2 = (AnalyticsLogger5)ServiceLocator2.getService(0, 8195, topFansSettingState.injectorProvider);
			// The upsell logger is created once on first use and reused through its static field.
			if(TopFansUpsellLogger.sInstance == null) {
				TopFansUpsellLogger.sInstance = new TopFansUpsellLogger(analyticsLogger2);
			}
			AnalyticsEvent5 ev2 = TopFansUpsellLogger.sInstance.createEvent(actionName, false);
			// The ids are added and the event sent only when the event reports itself enabled;
			// otherwise it is dropped.
			if(ev2.isEnabled()) {
				String creatorId = topFansSettingState.creatorId;
				ev2.addParam("creator_id", creatorId);
				String topFanId = topFansSettingState.config.topFanId;
				ev2.addParam("topfan_id", topFanId);
				ev2.send();
			}
		}
	}
}
