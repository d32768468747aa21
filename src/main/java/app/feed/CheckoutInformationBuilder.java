/*
 * Holds the payment credentials component and the billing address as mutable public fields. They
 * start empty or from an existing CheckoutInformation's two values, so a caller can change one and
 * keep the other.
 */
package app.feed;

import com.facebook.payments.checkout.configuration.model.CheckoutInformation;
import com.facebook.payments.checkout.configuration.model.PaymentCredentialsScreenComponent;
import com.facebook.payments.paymentmethods.model.BillingAddress;

/** Builds a {@link CheckoutInformation}, empty or from a copy. */
public final class CheckoutInformationBuilder {
    public PaymentCredentialsScreenComponent paymentCredentials;
    public BillingAddress billingAddress;

    public CheckoutInformationBuilder() {
    }

    /**
     * Copies the two references, not the objects they point to; information must not be null.
     */
    public CheckoutInformationBuilder(CheckoutInformation information) {
        this.paymentCredentials = information.paymentCredentials;
        this.billingAddress = information.billingAddress;
    }
}
