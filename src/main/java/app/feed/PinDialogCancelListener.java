package app.feed;

import android.content.DialogInterface;

import com.facebook.payments.auth.settings.PaymentPinSettingsV2Fragment;

/** The disable-PIN dialog's Cancel: the PIN stays, so its switch shows it again. */
public final class PinDialogCancelListener implements DialogInterface.OnClickListener {
    public final PaymentPinSettingsV2Fragment fragment;

    public PinDialogCancelListener(PaymentPinSettingsV2Fragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
        fragment.pinSwitch.setChecked(fragment.isPinChecked);
    }
}
