package app.feed;

import android.content.DialogInterface;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.facebook.lasso.R;

import com.facebook.location.optin.AccountLocationSettingsOptInActivity;

/**
 * Shows the loaded opt-in prompt in the opt-in dialog in place of the loading dialog; a failed load
 * offers a retry. The dialog of a device that is already opted in has no buttons of its own, so the
 * prompt then carries its turn-on and not-now actions.
 */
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
        LinearLayout prompt = new LinearLayout(activity);
        prompt.setOrientation(LinearLayout.VERTICAL);
        prompt.addView(text);
        if (activity.isOptedIn(false)) {
            prompt.addView(action(R.string.generic_turn_on, DialogInterface.BUTTON_POSITIVE, activity.positiveClickListener));
            prompt.addView(action(R.string.dialog_not_now, DialogInterface.BUTTON_NEGATIVE, activity.negativeClickListener));
        }
        activity.contentView.removeAllViews();
        activity.contentView.addView(prompt);
        activity.loggingHelper.logger.logEvent("lh_dialog_impression", activity.loggingHelper.extras);
        activity.optInDialog.show();
    }

    private Button action(int label, int which, DialogInterface.OnClickListener listener) {
        Button button = new Button(activity);
        button.setText(label);
        button.setOnClickListener(view -> listener.onClick(activity.optInDialog, which));
        return button;
    }

    @Override
    public void onFailure(Throwable t) {
        if (!activity.isFinishing()) {
            activity.loadingDialog.dismiss();
            activity.retryDialog.show();
        }
    }
}
