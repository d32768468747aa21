/*
 * Closes the dialog, then asks the settings fragment to start deleting the PIN.
 */
package app.feed;

import android.content.DialogInterface;

import com.facebook.payments.auth.settings.PaymentPinSettingsV2Fragment;

/** The disable-PIN dialog's Continue: starts the flow that deletes the PIN. */
public final class DialogContinueListener implements DialogInterface.OnClickListener {
    public final PaymentPinSettingsV2Fragment fragment;

    public DialogContinueListener(PaymentPinSettingsV2Fragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // Which button was pressed is ignored: any button wired here closes the dialog and starts
        // the flow.
        dialog.dismiss();
        fragment.startDeletePinFlow();
    }
}
