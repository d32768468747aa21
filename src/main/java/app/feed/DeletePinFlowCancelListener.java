/*
 * Completion listener that closes the PIN fragment with RESULT_OK and no result data once its
 * action completes, holding the delete-PIN controller beside the fragment.
 */
package app.feed;

import static android.app.Activity.RESULT_OK;

public final class DeletePinFlowCancelListener implements PinActionListener {
  public final LegacyDeletePinController deletePinController;
  public final PaymentPinFragment paymentFlow;

  public DeletePinFlowCancelListener(LegacyDeletePinController deletePinController,
      PaymentPinFragment paymentFlow) {
    this.deletePinController = deletePinController;
    this.paymentFlow = paymentFlow;
  }

  @Override
  public void onComplete() {
    // Finishing here ends the fragment, so nothing in this flow runs after onComplete.
    paymentFlow.finishWithResult(RESULT_OK, null);
  }
}
