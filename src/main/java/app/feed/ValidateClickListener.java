/*
 * Handles the validate button. A credential of type paypal_ba opens the PayPal login at its
 * loginUrl, and any other type posts a CVV AuthRequest to the view model.
 */
package app.feed;

import android.view.View;

public final class ValidateClickListener implements View.OnClickListener {
    public final CvvAuthFragment fragment;

    public ValidateClickListener(CvvAuthFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        // The credential type is compared ignoring case.
        if ("paypal_ba".equalsIgnoreCase(fragment.mViewModel.getSelectedCredential().credentialType)) {
            CvvAuthFragment.showPaypalLogin(fragment, fragment.mViewModel.getSelectedCredential().loginUrl);
        } else {
            fragment.mViewModel.authRequests.setValue(new AuthRequest("CVV"));
        }
    }
}
