package app.feed;

import android.widget.TextView;

import com.facebook.location.optin.AccountLocationSettingsOptInActivity;

/** Shows the loaded opt-in prompt in the opt-in dialog in place of the loading dialog; a failed load offers a retry. */
public final class OptInResultCallback extends LocationResultCallback {
    public final AccountLocationSettingsOptInActivity activity;

    public OptInResultCallback(AccountLocationSettingsOptInActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(Object content) {
        if (activity.isFinishing()) {
            return;
        }
        activity.loadingDialog.dismiss();
        TextView text = new TextView(activity);
        text.setText(String.valueOf(content));
        int padding = Math.round(24 * activity.getResources().getDisplayMetrics().density);
        text.setPadding(padding, padding, padding, padding);
        activity.contentView.removeAllViews();
        activity.contentView.addView(text);
        activity.loggingHelper.logger.logEvent("lh_dialog_impression", activity.loggingHelper.extras);
        activity.optInDialog.show();
    }

    @Override
    public void onFailure(Throwable t) {
        if (!activity.isFinishing()) {
            activity.loadingDialog.dismiss();
            activity.retryDialog.show();
        }
    }
}
