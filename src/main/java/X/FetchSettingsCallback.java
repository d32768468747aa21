package X;

import com.facebook.payments.auth.pin.model.FbpayPin;
import com.facebook.payments.auth.settings.PaymentPinSettingsV3Fragment;
import com.google.common.util.concurrent.FutureCallback;

/** The FB Pay PIN fetch's answer: the screen shows the PIN's state (or, on failure, what it had). */
public final class FetchSettingsCallback implements FutureCallback<FbpayPin> {
    public final PaymentPinSettingsV3Fragment fragment;

    public FetchSettingsCallback(PaymentPinSettingsV3Fragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(FbpayPin pin) {
        fragment.fbpayPin = pin;
        fragment.onFbpayPinChanged(pin);
        PaymentPinSettingsV3Fragment.updateSettingsParams(fragment);
        PinFetchDone.show(fragment);
    }

    @Override
    public void onFailure(Throwable error) {
        PinFetchDone.show(fragment);
    }
}
