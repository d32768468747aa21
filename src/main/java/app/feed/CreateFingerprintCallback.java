/*
 * Receives the outcome of the asynchronous enrollment for the PIN settings fragment. Success marks
 * biometrics available, logs success for the flow step and checks the switch. Failure logs the
 * error and unchecks the switch. The switch is touched only while the fragment still has a view,
 * because the result can arrive after that view is gone.
 */
package app.feed;

import com.facebook.payments.auth.settings.PaymentPinSettingsV2Fragment;
import com.facebook.payments.logging.PaymentsFlowStep;
import com.facebook.payments.model.PaymentItemType;
import com.google.common.util.concurrent.FutureCallback;

/** The fingerprint's (or client auth key's) enrollment: biometrics are set up on success; the switch shows the outcome. */
public final class CreateFingerprintCallback implements FutureCallback<Object> {
    public final PaymentPinSettingsV2Fragment fragment;
    public final PaymentsFlowStep step;

    public CreateFingerprintCallback(PaymentPinSettingsV2Fragment fragment, PaymentsFlowStep step) {
        this.fragment = fragment;
        this.step = step;
    }

    @Override
    public void onSuccess(Object key) {
        // Availability and the log entry do not depend on the view, so they are recorded even when
        // the screen has been torn down.
        fragment.biometricAvailability.setAvailable(true);
        fragment.flowLogger.logSuccess(fragment.loggingSessionData, PaymentItemType.PAYMENT_SETTINGS, step);
        if (fragment.getView() != null) {
            PaymentPinSettingsV2Fragment.setFingerprintChecked(fragment, true);
        }
    }

    @Override
    public void onFailure(Throwable error) {
        // Failure leaves biometric availability as it was and only logs the error with the step.
        fragment.flowLogger.logFailure(fragment.loggingSessionData, PaymentItemType.PAYMENT_SETTINGS, step, error);
        if (fragment.getView() != null) {
            PaymentPinSettingsV2Fragment.setFingerprintChecked(fragment, false);
        }
    }
}
