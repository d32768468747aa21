package X;

/** The steps of the movie checkout. */
public enum CheckoutStep {
    TICKETS
}
