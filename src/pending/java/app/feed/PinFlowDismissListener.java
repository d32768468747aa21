/*
 * Sync listener that closes the PIN fragment with RESULT_OK and no data once a sync completes,
 * holding the delete-PIN controller beside the fragment.
 */
package app.feed;

import static android.app.Activity.RESULT_OK;

public final class PinFlowDismissListener implements PinSyncListener {
  public final PaymentPinFragment paymentFlow;
  public final DeletePinController pinFlowController;

  public PinFlowDismissListener(DeletePinController pinFlowController,
      PaymentPinFragment paymentFlow) {
    this.pinFlowController = pinFlowController;
    this.paymentFlow = paymentFlow;
  }

  @Override
  public void onSynced() {
    // A null payload returns success to the caller without any PIN value.
    paymentFlow.finishWithResult(RESULT_OK, null);
  }
}
