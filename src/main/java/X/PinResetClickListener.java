/*
 * Picks the flow for a tap on the change/reset row by checking the fragment's lock state.
 */
package X;

import android.view.View;

import app.feed.PinActionType;
import com.facebook.payments.auth.settings.PaymentPinSettingsV3Fragment;

/** The change/reset row: a locked PIN is reset with the account password (1004), else changed (1002). */
public final class PinResetClickListener implements View.OnClickListener {
    public final PaymentPinSettingsV3Fragment fragment;

    public PinResetClickListener(PaymentPinSettingsV3Fragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        // The lock state is read on every tap, so the same listener switches flows as the PIN
        // becomes locked or unlocked.
        if (PaymentPinSettingsV3Fragment.isPinLocked(fragment)) {
            PaymentPinSettingsV3Fragment.launchPasswordRecoveryFlow(fragment, 1004, PinActionType.RESET);
        } else {
            // The change flow first verifies the current PIN, tagged with action CHANGE and source
            // CHANGE_PIN_HUB.
            PaymentPinSettingsV3Fragment.launchVerifyPinFlow(fragment, 1002, PinActionType.CHANGE, "CHANGE_PIN_HUB");
        }
    }
}
