/*
 * Holds a payment method row's option and selection in writable form, starting empty (no option,
 * not selected) or from an existing data object.
 */
package app.feed;

import com.facebook.payments.paymentmethods.model.PaymentOption;
import com.facebook.payments.paymentmethods.paymentmethodcomponents.model.PaymentMethodComponentData;

/** Builds a {@link PaymentMethodComponentData}, empty or from a copy. */
public final class PaymentMethodComponentDataBuilder {
    public PaymentOption paymentOption;
    public boolean selected;

    public PaymentMethodComponentDataBuilder() {
    }

    public PaymentMethodComponentDataBuilder(PaymentMethodComponentData data) {
        this.paymentOption = data.paymentOption;
        this.selected = data.selected;
    }
}
