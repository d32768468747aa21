/*
 * Holds the picker params' five fields in writable form: it starts empty, with every field null,
 * or from existing params so that a few of them can be changed.
 */
package app.feed;

import com.facebook.payments.checkout.configuration.model.CheckoutInformation;
import com.facebook.payments.checkout.model.PaymentMethodPickerParams;
import com.facebook.payments.logging.PaymentsLoggingSessionData;
import com.facebook.payments.model.PaymentItemType;

/** Builds a {@link PaymentMethodPickerParams}, empty or from a copy. */
public final class PaymentMethodPickerParamsBuilder {
    public String flowType;
    public PaymentItemType paymentItemType;
    public PaymentsLoggingSessionData loggingSessionData;
    public CheckoutInformation checkoutInformation;
    public String storeKey;

    public PaymentMethodPickerParamsBuilder() {
    }

    /**
     * Copies each field's reference, so the checkout information and logging data are shared with
     * the source params, not duplicated.
     */
    public PaymentMethodPickerParamsBuilder(PaymentMethodPickerParams params) {
        this.flowType = params.flowType;
        this.paymentItemType = params.paymentItemType;
        this.loggingSessionData = params.loggingSessionData;
        this.checkoutInformation = params.checkoutInformation;
        this.storeKey = params.storeKey;
    }
}
