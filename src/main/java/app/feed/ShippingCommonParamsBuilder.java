/*
 * Gathers the fields of ShippingCommonParams in public mutable fields. A caller seeds them with
 * copyFrom and then overwrites the fields it wants to change, so the order matters: copyFrom
 * called later replaces every earlier edit.
 */
package app.feed;

import com.facebook.common.locale.Country;
import com.facebook.payments.form.model.PaymentsFormDecoratorParams;
import com.facebook.payments.logging.PaymentsFlowStep;
import com.facebook.payments.logging.PaymentsLoggingSessionData;
import com.facebook.payments.model.PaymentItemType;
import com.facebook.payments.shipping.model.AddressFormConfig;
import com.facebook.payments.shipping.model.MailingAddress;
import com.facebook.payments.shipping.model.ShippingCommonParams;
import com.facebook.payments.shipping.model.ShippingSource;
import com.facebook.payments.shipping.model.ShippingStyle;
import com.facebook.payments.shipping.model.SimpleMailingAddress;

import java.util.ArrayList;

/** Builds ShippingCommonParams: copyFrom takes every field of given params, then fields are changed. */
public final class ShippingCommonParamsBuilder {
    public ShippingStyle shippingStyle;
    public ShippingSource shippingSource;
    public PaymentItemType paymentItemType;
    public PaymentsFlowStep paymentsFlowStep;
    public PaymentsLoggingSessionData paymentsLoggingSessionData;
    public PaymentsFormDecoratorParams paymentsFormDecoratorParams;
    public MailingAddress mailingAddress;
    public Country defaultCountry;
    public AddressFormConfig addressFormConfig;
    /**
     * A plain ArrayList that copyFrom takes from the source params without copying it.
     */
    public ArrayList<SimpleMailingAddress> mailingAddresses;

    /**
     * Assigns all ten fields from params, null values included; a null params throws
     * NullPointerException on the first read, before any field changes.
     */
    public void copyFrom(ShippingCommonParams params) {
        shippingStyle = params.shippingStyle;
        shippingSource = params.shippingSource;
        paymentItemType = params.paymentItemType;
        paymentsFlowStep = params.paymentsFlowStep;
        paymentsLoggingSessionData = params.paymentsLoggingSessionData;
        paymentsFormDecoratorParams = params.paymentsFormDecoratorParams;
        mailingAddress = params.mailingAddress;
        defaultCountry = params.defaultCountry;
        addressFormConfig = params.addressFormConfig;
        // Only the reference is assigned, so this builder and params share one list, and adding to
        // it changes both.
        mailingAddresses = params.mailingAddresses;
    }
}
