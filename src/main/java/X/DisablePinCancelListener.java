/*
 * Makes cancelling the PIN disable dialog, for example with Back, run the same action as tapping
 * its Cancel button.
 */
package X;

import android.content.DialogInterface;

import com.facebook.payments.auth.settings.PaymentPinSettingsV3Fragment;

/** Back on the disable dialog acts as its Cancel button. */
public final class DisablePinCancelListener implements DialogInterface.OnCancelListener {
    public final PaymentPinSettingsV3Fragment fragment;
    public final CancelDisableAction cancelAction;

    public DisablePinCancelListener(PaymentPinSettingsV3Fragment fragment, CancelDisableAction cancelAction) {
        this.fragment = fragment;
        this.cancelAction = cancelAction;
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        // BUTTON_NEGATIVE is passed as which, so the cancel action cannot tell a cancel from a tap
        // on Cancel.
        cancelAction.onClick(dialog, DialogInterface.BUTTON_NEGATIVE);
    }
}
