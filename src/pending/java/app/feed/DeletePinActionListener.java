/*
 * Button listener for the delete-PIN screen. The primary button logs a cancel of the DELETE_PIN
 * step with the reason "cancel" and closes the fragment with RESULT_CANCELED. The secondary button
 * starts the fragment's forgot-PIN path.
 */
package app.feed;

import static android.app.Activity.RESULT_CANCELED;

import com.facebook.payments.logging.PaymentsFlowStep;

public final class DeletePinActionListener implements ActionButtonListener {
  public final LegacyDeletePinController deletePinController;
  public final PaymentPinFragment paymentFlow;

  public DeletePinActionListener(LegacyDeletePinController deletePinController, PaymentPinFragment paymentFlow) {
    this.deletePinController = deletePinController;
    this.paymentFlow = paymentFlow;
  }

  @Override
  public void onPrimaryClick() {
    LegacyDeletePinController c = deletePinController;
    // The cancel is logged before the fragment finishes, so it is recorded while the flow's state
    // still exists.
    PaymentsFlowLogger.logCancel(c.flowLogger, c.sessionData, PaymentsFlowStep.DELETE_PIN, "cancel");
    paymentFlow.finishWithResult(RESULT_CANCELED, null);
  }

  @Override
  public void onSecondaryClick() {
    paymentFlow.onForgotPinClicked();
  }
}
