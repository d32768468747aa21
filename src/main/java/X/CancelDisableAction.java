package X;

import android.content.DialogInterface;

import com.facebook.payments.auth.settings.PaymentPinSettingsV3Fragment;

/** The disable dialog's Cancel: the PIN stays, so the switch goes back to the stored state. */
public final class CancelDisableAction implements DialogInterface.OnClickListener {
    public final PaymentPinSettingsV3Fragment fragment;

    public CancelDisableAction(PaymentPinSettingsV3Fragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
        fragment.refreshSettings();
    }
}
