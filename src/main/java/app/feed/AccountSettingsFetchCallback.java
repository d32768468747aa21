package app.feed;

import com.facebook.location.optin.AccountLocationSettingsOptInActivity;

/** Passes the fetched setting to the account opt-in screen; a failed fetch offers a retry. */
public final class AccountSettingsFetchCallback extends SettingsFetchCallback {
    public final AccountLocationSettingsOptInActivity activity;

    public AccountSettingsFetchCallback(AccountLocationSettingsOptInActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(Object enabled) {
        activity.onSettingsResult(Boolean.TRUE.equals(enabled));
    }

    @Override
    public void onFailure(Throwable t) {
        if (!activity.isFinishing()) {
            activity.networkRetryDialog.show();
        }
    }
}
