/*
 * Completion listener that closes the PIN fragment with RESULT_OK and no data when its action
 * completes, holding the delete-PIN controller beside the fragment.
 */
package app.feed;

import static android.app.Activity.RESULT_OK;

public final class PinFlowCancelListener implements PinActionListener {
  public final PaymentPinFragment paymentFlow;
  public final DeletePinController pinFlowController;

  public PinFlowCancelListener(DeletePinController pinFlowController, PaymentPinFragment paymentFlow) {
    this.pinFlowController = pinFlowController;
    this.paymentFlow = paymentFlow;
  }

  @Override
  public void onComplete() {
    // A null payload gives the caller a success result without any PIN value.
    paymentFlow.finishWithResult(RESULT_OK, null);
  }
}
