/*
 * Builds the Bundle for a PIN flow step from PaymentPinParams. Payment type (MOR_NONE when absent)
 * and flow name are always set, and the flow step depends on pinFlowType and, for some types, on
 * the flow name. When another verification step is shown in place of the requested one, the
 * requested step is kept as the secondary flow step alongside a secondary flow type. Flow types
 * not listed in the switch return null.
 */
package app.feed;

import android.os.Bundle;

import com.facebook.payments.auth.pin.newpin.PaymentPinParams;
import com.facebook.payments.model.PaymentItemType;

public final class PinParamsBundler {
    public static Bundle toBundle(PaymentPinParams params, String stepType) {
        PinBundleBuilder bundleBuilder = PinBundle.builder();
        String flowName = params.flowName;
        bundleBuilder.setPaymentType((params.paymentItemType != null ? params.paymentItemType : PaymentItemType.MOR_NONE).getValue());
        bundleBuilder.setFlowName(flowName);
        // NUX and CHANGE use the requested step as is; FORGOT verifies the PIN first under
        // FORGOT_PIN.
        switch (params.pinFlowType) {
            case NUX:
            case CHANGE:
                bundleBuilder.setFlowStep(stepType);
                break;
            case FORGOT:
                bundleBuilder.setFlowStep("VERIFY_PIN");
                bundleBuilder.bundle.putString("BUNDLE_KEY_SECONDARY_FLOW_TYPE", "FORGOT_PIN");
                bundleBuilder.bundle.putString("BUNDLE_KEY_SECONDARY_FLOW_STEP_TYPE", stepType);
                break;
            case VERIFY_ENABLED_PIN:
            case VERIFY:
            case DELETE:
                // The two biometric flows verify biometrics first, with USE_PIN_INSTEAD_OF_BIO and
                // the requested step as the fallback; e.g. VERIFY with VERIFY_BIO_TO_PAY and step
                // X gives VERIFY_BIO plus secondary step X.
                if ("VERIFY_BIO_TO_PAY".equals(flowName) || "VERIFY_BIO_TO_DISABLE_BIO_HUB".equals(flowName)) {
                    bundleBuilder.setFlowStep("VERIFY_BIO");
                    bundleBuilder.bundle.putString("BUNDLE_KEY_SECONDARY_FLOW_TYPE", "USE_PIN_INSTEAD_OF_BIO");
                    bundleBuilder.bundle.putString("BUNDLE_KEY_SECONDARY_FLOW_STEP_TYPE", stepType);
                } else {
                    bundleBuilder.setFlowStep(stepType);
                    break;
                }
                break;
            case RESET:
                // Locked-PIN password recovery keeps the requested step; any other reset verifies
                // the PIN first under PIN_LOCKED.
                if ("LOCKED_PIN_RECOVER_WITH_PASSWORD_TO_PAY".equals(flowName) || "LOCKED_PIN_RECOVER_WITH_PASSWORD_HUB".equals(flowName)) {
                    bundleBuilder.setFlowStep(stepType);
                    break;
                }
                bundleBuilder.setFlowStep("VERIFY_PIN");
                bundleBuilder.bundle.putString("BUNDLE_KEY_SECONDARY_FLOW_TYPE", "PIN_LOCKED");
                bundleBuilder.bundle.putString("BUNDLE_KEY_SECONDARY_FLOW_STEP_TYPE", stepType);
                break;
            default:
                // Callers receive null for any flow type not listed above.
                return null;
        }
        return bundleBuilder.build().toBundle();
    }
}
