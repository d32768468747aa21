/*
 * Handles Continue in the PIN disable dialog: the dialog closes first, and then the settings
 * fragment starts the flow that disables the PIN.
 */
package X;

import android.content.DialogInterface;

import com.facebook.payments.auth.settings.PaymentPinSettingsV3Fragment;

/** The disable dialog's Continue: starts the flow that disables the PIN. */
public final class ContinueDisableAction implements DialogInterface.OnClickListener {
    public final PaymentPinSettingsV3Fragment fragment;

    public ContinueDisableAction(PaymentPinSettingsV3Fragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
        fragment.launchDisablePinFlow();
    }
}
