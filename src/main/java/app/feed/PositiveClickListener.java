/*
 * Clicking this dialog button logs lh_dialog_accept with the activity's logging extras, then has
 * the activity save its location settings.
 */
package app.feed;

import android.content.DialogInterface;

import com.facebook.location.optin.AccountLocationSettingsOptInActivity;

/** Turn on: saves the settings the opt-in asks for. */
public final class PositiveClickListener implements DialogInterface.OnClickListener {
    public final AccountLocationSettingsOptInActivity activity;

    public PositiveClickListener(AccountLocationSettingsOptInActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // Logging comes first, so the accept is recorded even if saving the settings throws.
        activity.loggingHelper.logger.logEvent("lh_dialog_accept", activity.loggingHelper.extras);
        activity.saveLocationSettings();
    }
}
