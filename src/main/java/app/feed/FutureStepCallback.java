package app.feed;

import com.facebook.payments.auth.settings.PaymentPinSettingsV2Fragment;
import com.facebook.payments.logging.PaymentsFlowStep;
import com.facebook.payments.model.PaymentItemType;
import com.google.common.util.concurrent.FutureCallback;

/**
 * The fingerprint's (or client auth key's) removal, logged against the step taken: on success
 * biometrics are no longer set up and the switch turns off; on failure it shows the PIN's state.
 */
public final class FutureStepCallback implements FutureCallback<Object> {
    public final PaymentPinSettingsV2Fragment fragment;
    public final PaymentsFlowStep step;

    public FutureStepCallback(PaymentPinSettingsV2Fragment fragment, PaymentsFlowStep step) {
        this.fragment = fragment;
        this.step = step;
    }

    @Override
    public void onSuccess(Object result) {
        fragment.biometricAvailability.setAvailable(false);
        fragment.flowLogger.logSuccess(fragment.loggingSessionData, PaymentItemType.PAYMENT_SETTINGS, step);
        if (fragment.getView() != null) {
            PaymentPinSettingsV2Fragment.setFingerprintChecked(fragment, false);
        }
    }

    @Override
    public void onFailure(Throwable error) {
        fragment.flowLogger.logFailure(fragment.loggingSessionData, PaymentItemType.PAYMENT_SETTINGS, step, error);
        if (fragment.getView() != null) {
            PaymentPinSettingsV2Fragment.setFingerprintChecked(fragment, fragment.isPinChecked);
        }
    }
}
