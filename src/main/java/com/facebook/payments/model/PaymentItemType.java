package com.facebook.payments.model;

import java.util.Locale;

/** The kind of product a payment is for; logged as the session's "product". */
public enum PaymentItemType {
    FBPAY_HUB,
    MOR_NONE,
    NMOR_DONATION_P4P,
    NMOR_FB_BROWSER_PAY,
    NMOR_PAGES_COMMERCE,
    PAYMENT_SETTINGS;

    /** The product's name in logged events and requests. */
    public String getValue() {
        return name().toLowerCase(Locale.US);
    }
}
