/*
 * Starts PIN recovery from the CVV dialog by posting a recovery event on the shared view model.
 */
package app.feed;

import android.view.View;

public final class PinRecoverySubmitListener implements View.OnClickListener {
  public final CvvDialogFragment fragment;

  public PinRecoverySubmitListener(CvvDialogFragment cvvDialogFragment) {
    this.fragment = cvvDialogFragment;
  }

  @Override
  public final void onClick(View view) {
    CvvViewModel cvvViewModel = this.fragment.viewModel;
    // Purpose matching ignores case, and any other purpose throws IllegalStateException.
    if ("PIN_RECOVERY".equalsIgnoreCase(cvvViewModel.getPurpose())) {
      // The typed CVV is cleared before the recovery event is built.
      cvvViewModel.cvvInput.setValue("");
      PaymentBannerState paymentDetails = cvvViewModel.getPaymentDetails();
      LiveEvent liveEvent = cvvViewModel.recoveryEvents;
      String str = paymentDetails.accountId;
      // The event carries the account id, the PAYMENT_TYPE argument and the account type, in that
      // order.
      String string = cvvViewModel.arguments.getString("PAYMENT_TYPE");
      Preconditions6.checkNotNull(string);
      liveEvent.setValue(new PinRecoveryEvent(str, string, paymentDetails.accountType));
      return;
    }
    throw new IllegalStateException("Only allow for FBPayAuthPurpose.PIN_RECOVERY!");
  }
}
