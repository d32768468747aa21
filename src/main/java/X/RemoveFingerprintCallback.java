/*
 * Handles the result of a future that removes the biometric key. Both outcomes are logged for the
 * given step through a logger taken from the fragment's injector. The biometric switch is then
 * refreshed if the fragment still has a view. Unlike registration, it marks no availability and
 * hides no loading indicator.
 */
package X;

import app.feed.PaymentsFlowLogger;
import app.feed.ServiceLocator2;
import com.facebook.payments.auth.settings.PaymentPinSettingsV3Fragment;
import com.facebook.payments.logging.PaymentsFlowStep;
import com.facebook.payments.model.PaymentItemType;
import com.google.common.util.concurrent.FutureCallback;

/** The biometric key's removal: logged against the path taken; the switch shows the state. */
public final class RemoveFingerprintCallback implements FutureCallback<Object> {
    public final PaymentPinSettingsV3Fragment fragment;
    public final PaymentsFlowStep step;

    public RemoveFingerprintCallback(PaymentPinSettingsV3Fragment fragment, PaymentsFlowStep step) {
        this.fragment = fragment;
        this.step = step;
    }

    private PaymentsFlowLogger logger() {
        return (PaymentsFlowLogger) ServiceLocator2.getService(10, 26050, fragment.injector);
    }

    @Override
    public void onSuccess(Object result) {
        logger().logSuccess(fragment.loggingSessionData, PaymentItemType.PAYMENT_SETTINGS, step);
        // A fragment without a view has no switch to update, so the refresh is skipped.
        if (fragment.getView() != null) {
            PaymentPinSettingsV3Fragment.updateBiometricSwitch(fragment);
        }
    }

    @Override
    public void onFailure(Throwable error) {
        logger().logFailure(fragment.loggingSessionData, PaymentItemType.PAYMENT_SETTINGS, step, error);
        if (fragment.getView() != null) {
            PaymentPinSettingsV3Fragment.updateBiometricSwitch(fragment);
        }
    }
}
