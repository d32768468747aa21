package app.feed;

import android.content.DialogInterface;

import com.facebook.location.optin.AccountLocationSettingsOptInActivity;

/** Try again after a failed load or save: starts the opt-in flow again. */
public final class NetworkRetryClickListener implements DialogInterface.OnClickListener {
    public final AccountLocationSettingsOptInActivity activity;

    public NetworkRetryClickListener(AccountLocationSettingsOptInActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        AccountLocationSettingsOptInActivity.launchOptInFlow(activity);
    }
}
