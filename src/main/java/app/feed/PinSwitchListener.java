package app.feed;

import android.widget.CompoundButton;

import com.facebook.payments.auth.settings.PaymentPinSettingsV2Fragment;

/**
 * The PIN switch of the v2 PIN settings: a toggle away from the PIN's state starts its flow, on
 * sets up the PIN (4), off asks to disable it. A switch set to the state it shows does nothing.
 */
public final class PinSwitchListener implements CompoundButton.OnCheckedChangeListener {
    public final PaymentPinSettingsV2Fragment fragment;

    public PinSwitchListener(PaymentPinSettingsV2Fragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onCheckedChanged(CompoundButton button, boolean checked) {
        if (checked == fragment.isPinChecked) {
            return;
        }
        if (checked) {
            PaymentPinSettingsV2Fragment.launchPinSetup(fragment, 4);
        } else {
            fragment.showDisablePinDialog();
        }
    }
}
