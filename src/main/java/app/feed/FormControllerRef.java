/*
 * Wraps one PaymentsFormFragment in a final field, which form controllers receive as listener.
 */
package app.feed;

public final class FormControllerRef {
    public final PaymentsFormFragment mController;

    public FormControllerRef(PaymentsFormFragment paymentsFormFragment) {
        this.mController = paymentsFormFragment;
    }
}
