package app.feed;

import android.widget.CompoundButton;

import com.facebook.payments.auth.settings.PaymentPinSettingsV2Fragment;

/**
 * The fingerprint switch of the v2 PIN settings: on verifies the PIN and enrolls (2), or, with the
 * PIN off, sets up the PIN first (7); off verifies the PIN and removes the fingerprint (3). A
 * switch set to the state it shows does nothing.
 */
public final class FingerprintSwitchListener implements CompoundButton.OnCheckedChangeListener {
    public final PaymentPinSettingsV2Fragment fragment;

    public FingerprintSwitchListener(PaymentPinSettingsV2Fragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onCheckedChanged(CompoundButton button, boolean checked) {
        if (checked == fragment.isFingerprintChecked) {
            return;
        }
        if (!checked) {
            PaymentPinSettingsV2Fragment.launchPinFlow(fragment, 3, PinActionType.VERIFY);
        } else if (fragment.isPinChecked) {
            PaymentPinSettingsV2Fragment.launchPinFlow(fragment, 2, PinActionType.VERIFY);
        } else {
            PaymentPinSettingsV2Fragment.launchPinSetup(fragment, 7);
        }
    }
}
