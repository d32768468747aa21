package app.feed;

import com.facebook.payments.auth.pin.model.PaymentPin;
import com.facebook.payments.auth.settings.PaymentPinSettingsV2Fragment;

/** The v2 PIN settings' payment PIN check: the screen keeps the PIN and shows its state. */
public final class PinSettingsCallback implements ResultCallback8 {
    public final PaymentPinSettingsV2Fragment fragment;

    public PinSettingsCallback(PaymentPinSettingsV2Fragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(Object result) {
        fragment.paymentPin = (PaymentPin) result;
        if (fragment.getView() != null) {
            fragment.onPaymentPinUpdated(fragment.paymentPin);
        }
    }

    @Override
    public void onFailure(Throwable error) {
        Logger2.w("PinSettingsCallback", "PIN check failed", error);
    }
}
