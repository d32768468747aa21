package app.feed;

import com.facebook.location.optin.AccountLocationSettingsOptInActivity;

/**
 * Told whether the account opt-in's settings were saved: a save ends the flow with location
 * history on; a failure hides the loading dialog and offers a retry.
 */
public final class SettingsSaveCallback implements Disposable2 {
    public final AccountLocationSettingsOptInActivity activity;

    public SettingsSaveCallback(AccountLocationSettingsOptInActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(Object result) {
        activity.lh_result = activity.optInDialogController.settings.historyState.asBoolean(false);
        activity.loadingDialog.dismiss();
        AccountLocationSettingsOptInActivity.finishWithResult(activity, true);
    }

    @Override
    public void onFailure(Throwable t) {
        if (!activity.isFinishing()) {
            activity.loadingDialog.dismiss();
            activity.retryDialog.show();
        }
    }
}
