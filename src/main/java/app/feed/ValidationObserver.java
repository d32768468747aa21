/*
 * Turns payment state events into steps of the CVV screen: a success clears the error and
 * validates the CVV against the chosen credential, a failure shows the event as the error, and any
 * other event is ignored.
 */
package app.feed;

/** Ends the CVV screen with the verified CVV (or PayPal), or shows why the request was refused. */
public final class ValidationObserver implements Subscriber {
    public final CvvAuthFragment fragment;

    public ValidationObserver(CvvAuthFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onStateChanged(Object value) {
        PaymentStateEvent event = (PaymentStateEvent) value;
        if (PaymentStateEvent.isSuccess(event)) {
            CvvAuthFragment.updateErrorUI(fragment, null);
            AuthRequest request = (AuthRequest) event.value;
            // PayPal takes no CVV, so null is passed on; the method name is matched ignoring case.
            String cvv = "PAYPAL".equalsIgnoreCase(request.authMethodType) ? null : fragment.mViewModel.cvvText.getValue();
            PaymentBannerState credential = fragment.mViewModel.getSelectedCredential();
            String credentialId = credential != null ? credential.accountId : fragment.requireArguments().getString("CREDENTIAL_ID");
            CvvAuthFragment.validateCvv(fragment, cvv, credentialId);
        } else if (PaymentStateEvent.isFailure(event)) {
            CvvAuthFragment.updateErrorUI(fragment, event);
        }
    }
}
