package app.feed;

import android.view.View;

import com.facebook.payments.auth.settings.PaymentPinSettingsV2Fragment;

/**
 * The change/reset row of the v2 PIN settings: a locked PIN is reset with the account password,
 * else the PIN is changed. While the PIN is off the result sets it up (4); an on PIN stays on (1).
 */
public final class PinSettingsResetClickListener implements View.OnClickListener {
    public final PaymentPinSettingsV2Fragment fragment;

    public PinSettingsResetClickListener(PaymentPinSettingsV2Fragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        PaymentPinSettingsV2Fragment.launchPinFlow(fragment, fragment.isPinChecked ? 1 : 4,
                PaymentPinSettingsV2Fragment.isPinLocked(fragment) ? PinActionType.RESET : PinActionType.CHANGE);
    }
}
