package app.feed;

/** What a payments screen part tells its host it is ready for. */
public enum PaymentFragmentState {
    NOT_READY,
    READY_TO_ADD,
    READY_TO_PAY
}
