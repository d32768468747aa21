package app.feed;

/**
 * Kinds of new payment options. The picker picks a row by ordinal: 3 a card row, 4 a new-option
 * row, 6 a new-option row tied to the item type.
 */
public enum NewPaymentOptionType implements PaymentType {
    NEW_NET_BANKING,
    NEW_TOP_LEVEL_NET_BANKING,
    NEW_ALT_PAY,
    NEW_CREDIT_CARD,
    NEW_PAYPAL,
    NEW_BANK_ACCOUNT,
    NEW_STORED_VALUE_ACCOUNT
}
