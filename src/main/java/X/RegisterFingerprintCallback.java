/*
 * Handles the result of a future that registers a biometric key for the payment PIN settings
 * fragment. On success it marks biometrics available and then logs success for the given step. On
 * failure it logs the error. Both paths then go through done, which ends loading and refreshes the
 * biometric switch only while the fragment still has a view.
 */
package X;

import app.feed.PaymentsFlowLogger;
import app.feed.ServiceLocator2;
import com.facebook.payments.auth.settings.PaymentPinSettingsV3Fragment;
import com.facebook.payments.logging.PaymentsFlowStep;
import com.facebook.payments.model.PaymentItemType;
import com.google.common.util.concurrent.FutureCallback;

/** The biometric key's registration: on success biometrics are set up; either way loading ends and the switch shows the state. */
public final class RegisterFingerprintCallback implements FutureCallback<Object> {
    public final PaymentPinSettingsV3Fragment fragment;
    public final PaymentsFlowStep step;
    public final String authFlowType;

    public RegisterFingerprintCallback(PaymentPinSettingsV3Fragment fragment, PaymentsFlowStep step, String authFlowType) {
        this.fragment = fragment;
        this.step = step;
        this.authFlowType = authFlowType;
    }

    /**
     * Looked up through the fragment's injector on every call rather than held in a field.
     */
    private PaymentsFlowLogger logger() {
        return (PaymentsFlowLogger) ServiceLocator2.getService(10, 26050, fragment.injector);
    }

    @Override
    public void onSuccess(Object key) {
        ((BiometricAvailability) ServiceLocator2.getService(1, 26038, fragment.injector)).setAvailable(true);
        logger().logSuccess(fragment.loggingSessionData, PaymentItemType.PAYMENT_SETTINGS, step);
        done();
    }

    @Override
    public void onFailure(Throwable error) {
        logger().logFailure(fragment.loggingSessionData, PaymentItemType.PAYMENT_SETTINGS, step, error);
        done();
    }

    private void done() {
        // Both outcomes end here. When the fragment has no view, the loading state and the switch
        // are left as they are.
        if (fragment.getView() != null) {
            PaymentPinSettingsV3Fragment.hideLoading(fragment);
            PaymentPinSettingsV3Fragment.updateBiometricSwitch(fragment);
        }
    }
}
