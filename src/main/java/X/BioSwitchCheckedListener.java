package X;

import android.widget.CompoundButton;

import app.feed.PinActionType;
import com.facebook.payments.auth.settings.PaymentPinSettingsV3Fragment;

/**
 * The biometric switch: either way the PIN is verified first; its result registers the biometric
 * key (1005) or removes it (1006).
 */
public final class BioSwitchCheckedListener implements CompoundButton.OnCheckedChangeListener {
    public final PaymentPinSettingsV3Fragment fragment;

    public BioSwitchCheckedListener(PaymentPinSettingsV3Fragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onCheckedChanged(CompoundButton button, boolean checked) {
        if (checked) {
            PaymentPinSettingsV3Fragment.launchVerifyPinFlow(fragment, 1005, PinActionType.VERIFY, "VERIFY_PIN_TO_ENABLE_BIO_HUB");
        } else {
            PaymentPinSettingsV3Fragment.launchVerifyPinFlow(fragment, 1006, PinActionType.VERIFY, "VERIFY_PIN_TO_DISABLE_BIO_HUB");
        }
    }
}
