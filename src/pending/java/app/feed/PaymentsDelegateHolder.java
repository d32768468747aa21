package app.feed;

/**
 * Holds only the fragment reference and has no behaviour of its own.
 */
public final class PaymentsDelegateHolder {
    public final PaymentMethodPickerFragment fragment;

    public PaymentsDelegateHolder(PaymentMethodPickerFragment fragment) {
        this.fragment = fragment;
    }
}
