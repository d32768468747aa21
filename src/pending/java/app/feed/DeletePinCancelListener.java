/*
 * Sync listener that closes the PIN fragment with RESULT_OK and no data once a sync completes,
 * holding the delete-PIN controller beside the fragment.
 */
package app.feed;

import static android.app.Activity.RESULT_OK;

public final class DeletePinCancelListener implements PinSyncListener {
  public final PaymentPinFragment paymentFlow;
  public final LegacyDeletePinController removePinController;

  public DeletePinCancelListener(LegacyDeletePinController removePinController,
      PaymentPinFragment paymentFlow) {
    this.removePinController = removePinController;
    this.paymentFlow = paymentFlow;
  }

  @Override
  public void onSynced() {
    paymentFlow.finishWithResult(RESULT_OK, null);
  }
}
