/*
 * Handles the outcome of a future that fetches the FB Pay PIN for the v2 PIN settings screen. On
 * success it logs, stores the PIN on the fragment and shows it when the view exists; on failure it
 * only logs.
 */
package app.feed;

import com.facebook.payments.auth.pin.model.FbpayPin;
import com.facebook.payments.auth.settings.PaymentPinSettingsV2Fragment;
import com.facebook.payments.logging.PaymentsFlowStep;
import com.facebook.payments.model.PaymentItemType;
import com.google.common.util.concurrent.FutureCallback;

/** The v2 PIN settings' FB Pay PIN fetch: the screen keeps the PIN and shows its state. */
public final class FetchSettingsCallback implements FutureCallback<FbpayPin> {
    public final PaymentPinSettingsV2Fragment fragment;

    public FetchSettingsCallback(PaymentPinSettingsV2Fragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(FbpayPin pin) {
        fragment.flowLogger.logSuccess(fragment.loggingSessionData, PaymentItemType.PAYMENT_SETTINGS, PaymentsFlowStep.PAYMENT_SETTINGS);
        // The PIN is stored before the view check, so the fragment holds it even when it has no
        // view.
        fragment.fbpayPin = pin;
        if (fragment.getView() != null) {
            fragment.onFbpayPinUpdated(pin);
        }
    }

    @Override
    public void onFailure(Throwable error) {
        fragment.flowLogger.logFailure(fragment.loggingSessionData, PaymentItemType.PAYMENT_SETTINGS, PaymentsFlowStep.PAYMENT_SETTINGS, error);
    }
}
