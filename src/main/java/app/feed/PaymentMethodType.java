package app.feed;

/**
 * Kinds of saved payment methods. The picker picks a row by ordinal: 0 a saved-method row, 2 a
 * card row, 4 a row tied to the item type.
 */
public enum PaymentMethodType implements PaymentType {
    PAYPAL_BILLING_AGREEMENT,
    NET_BANKING,
    CREDIT_CARD,
    ALT_PAY,
    STORED_VALUE_ACCOUNT
}
