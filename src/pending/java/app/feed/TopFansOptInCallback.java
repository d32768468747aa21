/*
 * Handles the outcome of a top fans opt-in mutation started from the opt-in activity. A failure is
 * logged and shown as a long toast. A true result sets an OK result with an opted-in extra and
 * returns it to the caller, while a false result is logged and finishes the activity without
 * setting a result.
 */
package app.feed;

import android.content.Intent;
import android.widget.Toast;

import com.facebook.lasso.R;
import com.facebook.topfans.TopFansFollowerOptInActivity;
import com.facebook.topfans.TopFansFollowerOptInMutator;

public final class TopFansOptInCallback implements TopFansOptInListener
{
	public final TopFansFollowerOptInActivity activity;
	public TopFansOptInCallback(TopFansFollowerOptInActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onOptInFailed(TopFansFollowerOptInMutator mutator) {
		this.activity.logger.logEvent("submit_opt_in_failed");
		// The duration 1 is Toast.LENGTH_LONG.
		Toast.makeText(this.activity, R.string.generic_error_message, 1).show();
	}

	@Override
	public final void onOptInResult(TopFansFollowerOptInMutator mutator, boolean result) {
		if(result) {
			Intent intent = new Intent();
			intent.putExtra("opt_in_status_update_response", "opted_in_from_optin_activity");
			// -1 is Activity.RESULT_OK; the extra tells the caller that the opt-in came from this
			// activity.
			this.activity.setResult(-1, intent);
			this.activity.logger.logEvent("submit_opted_in");
			TopFansFollowerOptInActivity.returnResult(this.activity);
			return;
		}
		this.activity.logger.logEvent("submit_opted_out");
		// No result is set on this path, so the caller gets whatever result the activity already
		// held.
		this.activity.finish();
	}
}
