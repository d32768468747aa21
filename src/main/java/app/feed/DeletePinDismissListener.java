/*
 * Completion listener that closes the PIN fragment with RESULT_OK when its action completes, while
 * holding the password-delete controller alongside the fragment.
 */
package app.feed;

import static android.app.Activity.RESULT_OK;

public final class DeletePinDismissListener implements PinActionListener {
  public final PaymentPinFragment paymentFlow;
  public final LegacyDeleteWithPasswordController removePinController;

  public DeletePinDismissListener(LegacyDeleteWithPasswordController removePinController,
      PaymentPinFragment paymentFlow) {
    this.removePinController = removePinController;
    this.paymentFlow = paymentFlow;
  }

  @Override
  public void onComplete() {
    // The null payload means the caller is told of success without any PIN value, unlike the
    // create-PIN completion, which passes the new PIN back.
    paymentFlow.finishWithResult(RESULT_OK, null);
  }
}
