/*
 * A tap anywhere on the PIN settings row flips the fragment's pinSwitch, so whatever listens to
 * the switch reacts just as it would to a tap on the switch itself.
 */
package app.feed;

import android.view.View;

import com.facebook.payments.auth.settings.PaymentPinSettingsV2Fragment;

/** A tap on the PIN row flips its switch. */
public final class PinRowClickListener implements View.OnClickListener {
    public final PaymentPinSettingsV2Fragment fragment;

    public PinRowClickListener(PaymentPinSettingsV2Fragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        fragment.pinSwitch.toggle();
    }
}
