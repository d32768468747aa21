/*
 * Holds the screen component's list of payment method entries in writable form.
 */
package app.feed;

import com.facebook.payments.checkout.configuration.model.PaymentCredentialsScreenComponent;
import com.facebook.payments.paymentmethods.paymentmethodcomponents.model.PaymentMethodComponentData;
import com.google.common.collect.ImmutableList;

/** Builds a {@link PaymentCredentialsScreenComponent}, empty or from a copy. */
public final class PaymentCredentialsScreenComponentBuilder {
    /**
     * Starts as an empty immutable list; the copy constructor takes the source's list reference
     * instead, which needs no copy because an ImmutableList cannot be changed.
     */
    public ImmutableList<PaymentMethodComponentData> componentList = ImmutableList.of();

    public PaymentCredentialsScreenComponentBuilder() {
    }

    public PaymentCredentialsScreenComponentBuilder(PaymentCredentialsScreenComponent component) {
        this.componentList = component.paymentMethodComponentList;
    }
}
