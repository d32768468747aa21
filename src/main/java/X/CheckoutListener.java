package X;

/** Told when the movie checkout's shared state changes (its step, its tickets). */
public interface CheckoutListener {
    void onCheckoutStateChanged();
}
