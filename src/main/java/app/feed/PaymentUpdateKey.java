package app.feed;

/** The keys of the update group a payments screen part sends its checkout host. */
public enum PaymentUpdateKey {
    RESET_CHECKOUT,
    PAYMENT_FRAGMENT_STATE,
    PAYMENT_OPTION,
    CHECKOUT_INFORMATION,
    BILLING_COUNTRY
}
