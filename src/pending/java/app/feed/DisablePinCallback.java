/*
 * Button listener for the disable-PIN screen. The primary button logs a cancel of the DISABLE_PIN
 * step with the reason "cancel" and closes the fragment with RESULT_CANCELED. The secondary button
 * opens the fragment's forgot-PIN path.
 */
package app.feed;

import static android.app.Activity.RESULT_CANCELED;

import com.facebook.payments.logging.PaymentsFlowStep;

public final class DisablePinCallback implements ActionButtonListener {
  public final DeletePinController disablePinController;
  public final PaymentPinFragment paymentFlow;

  public DisablePinCallback(DeletePinController disablePinController, PaymentPinFragment paymentFlow) {
    this.disablePinController = disablePinController;
    this.paymentFlow = paymentFlow;
  }

  @Override
  public void onPrimaryClick() {
    DeletePinController c = disablePinController;
    // Logged before finishing, so the cancel is recorded for the session before the fragment
    // closes.
    PaymentsFlowLogger.logCancel(c.flowLogger, c.sessionData, PaymentsFlowStep.DISABLE_PIN, "cancel");
    paymentFlow.finishWithResult(RESULT_CANCELED, null);
  }

  @Override
  public void onSecondaryClick() {
    paymentFlow.onForgotPinClicked();
  }
}
