/*
 * Receives the result of the legacy PIN fetch. On success it stores the PaymentPin on the
 * fragment, notifies it, rebuilds the settings params and ends the fetch through PinFetchDone.
 */
package X;

import app.feed.ResultCallback8;
import com.facebook.payments.auth.pin.model.PaymentPin;
import com.facebook.payments.auth.settings.PaymentPinSettingsV3Fragment;

import java.util.concurrent.CancellationException;

/** The legacy PIN check's answer: the screen shows the PIN's state (or, on failure, what it had). */
public final class PinCheckCallback implements ResultCallback8 {
    public final PaymentPinSettingsV3Fragment fragment;

    public PinCheckCallback(PaymentPinSettingsV3Fragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(Object result) {
        PaymentPin pin = (PaymentPin) result;
        fragment.paymentPin = pin;
        fragment.onPaymentPinChanged(pin);
        PaymentPinSettingsV3Fragment.updateSettingsParams(fragment);
        PinFetchDone.show(fragment);
    }

    @Override
    public void onFailure(Throwable error) {
        // A cancelled fetch skips PinFetchDone. As a result fetchStarted stays true and the
        // content stays hidden. Any other failure still shows the screen with what it had.
        if (!(error instanceof CancellationException)) {
            PinFetchDone.show(fragment);
        }
    }
}
