package app.feed;

import android.content.DialogInterface;

import com.facebook.confirmation.activity.SimpleConfirmAccountActivity;

/** The cancel choice of the confirmation flow's logout dialog: the dialog closes and the flow stays. */
public final class LogoutDialogDismissListener implements DialogInterface.OnClickListener {
    public final SimpleConfirmAccountActivity activity;

    public LogoutDialogDismissListener(SimpleConfirmAccountActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
