package app.feed;

/** Where a payment method row stands; the picker reports it to the host by ordinal. */
public enum PaymentComponentState {
    NOT_READY,
    READY_TO_SAVE,
    READY_TO_PAY,
    READY_TO_ADD,
    HAS_ERROR
}
