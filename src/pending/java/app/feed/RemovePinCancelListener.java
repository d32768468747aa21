/*
 * Sync listener that closes the PIN fragment with RESULT_OK and no data once a sync completes,
 * holding the password-delete controller beside the fragment.
 */
package app.feed;

import static android.app.Activity.RESULT_OK;

public final class RemovePinCancelListener implements PinSyncListener {
  public final PaymentPinFragment paymentFlow;
  public final LegacyDeleteWithPasswordController removePinController;

  public RemovePinCancelListener(LegacyDeleteWithPasswordController removePinController,
      PaymentPinFragment paymentFlow) {
    this.removePinController = removePinController;
    this.paymentFlow = paymentFlow;
  }

  @Override
  public void onSynced() {
    // Finishing here ends the fragment, so nothing in this flow runs after onSynced.
    paymentFlow.finishWithResult(RESULT_OK, null);
  }
}
