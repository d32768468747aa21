package app.feed;

import android.content.DialogInterface;

import com.facebook.location.optin.AccountLocationSettingsOptInActivity;

/** Cancel on a retry dialog: ends the flow without a result. */
public final class CancelClickListener3 implements DialogInterface.OnClickListener {
    public final AccountLocationSettingsOptInActivity activity;

    public CancelClickListener3(AccountLocationSettingsOptInActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        activity.setResultAndFinish(false, null);
    }
}
