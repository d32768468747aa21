package app.feed;

/** Which kind of page fragment a PinPageType shows. */
public enum FragmentProviderType {
    /** A PIN or password entry page (PinPageFragment). */
    PIN,
    /** An intro page with a primary and a secondary button (ActionButtonHolder). */
    ACTION_BUTTON,
    /** The card check (CVV or PayPal) a reset starts with; its result comes back as request 100001. */
    RESET_CVV_PAYPAL
}
