package X;

/** A checkout step's listener on the shared checkout state: a change updates the step's screen. */
public final class CheckoutListenerImpl implements CheckoutListener {
    public final MovieCheckoutBaseFragment fragment;

    public CheckoutListenerImpl(MovieCheckoutBaseFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onCheckoutStateChanged() {
        fragment.onStepUpdated();
    }
}
