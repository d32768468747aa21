package X;

import android.widget.CompoundButton;

import com.facebook.payments.auth.settings.PaymentPinSettingsV3Fragment;

/** The PIN switch: on starts the flow that creates or verifies the PIN (1001), off asks to disable it. */
public final class PinSwitchCheckedListener implements CompoundButton.OnCheckedChangeListener {
    public final PaymentPinSettingsV3Fragment fragment;

    public PinSwitchCheckedListener(PaymentPinSettingsV3Fragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onCheckedChanged(CompoundButton button, boolean checked) {
        if (checked) {
            PaymentPinSettingsV3Fragment.launchEnablePinFlow(fragment, 1001);
        } else {
            fragment.showDisablePinDialog();
        }
    }
}
