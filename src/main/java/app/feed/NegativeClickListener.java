/*
 * Handles the decline button. It marks the prompt as shown, logs "lh_dialog_decline" with the
 * logging helper's extras, and then finishes the activity with a false result.
 */
package app.feed;

import android.content.DialogInterface;

import com.facebook.location.optin.AccountLocationSettingsOptInActivity;

/** Not now: ends the flow without saving. */
public final class NegativeClickListener implements DialogInterface.OnClickListener {
    public final AccountLocationSettingsOptInActivity activity;

    public NegativeClickListener(AccountLocationSettingsOptInActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // This is recorded before the activity finishes, so a decline still counts as a shown
        // prompt.
        activity.loggingHelper.setPromptShown(true);
        activity.loggingHelper.logger.logEvent("lh_dialog_decline", activity.loggingHelper.extras);
        AccountLocationSettingsOptInActivity.finishWithResult(activity, false);
    }
}
