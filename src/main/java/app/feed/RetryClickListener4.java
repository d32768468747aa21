package app.feed;

import android.content.DialogInterface;

import com.facebook.location.optin.AccountLocationSettingsOptInActivity;

/** Try again after no network: fetches the settings again, or shows the offline dialog again while still offline. */
public final class RetryClickListener4 implements DialogInterface.OnClickListener {
    public final AccountLocationSettingsOptInActivity activity;

    public RetryClickListener4(AccountLocationSettingsOptInActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        if (!activity.networkManager.isConnected()) {
            activity.networkRetryDialog.show();
            return;
        }
        ConfigPair controller = activity.optInHeadController;
        controller.presenter.protocol.fetchSettings(new OptInLoadTask(controller, activity.fetchCallback));
    }
}
