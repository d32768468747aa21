/*
 * Auth view callback for PIN entry in which only success and cancel do anything. Success turns
 * biometric availability on and finishes the fragment with the fingerprint nonce. Cancel finishes
 * with RESULT_OK carrying the stored flow id. The title is null, and dismiss and retry do nothing.
 */
package app.feed;

import static android.app.Activity.RESULT_OK;

public final class PinEntryCallback implements AuthActivityView {
  public final String flowId;
  public final PaymentPinFragment paymentFlow;
  public final PinVerifyContext verifyController;

  public PinEntryCallback(PinVerifyContext verifyController, PaymentPinFragment paymentFlow,
      String flowId) {
    this.verifyController = verifyController;
    this.paymentFlow = paymentFlow;
    this.flowId = flowId;
  }

  @Override
  public String getTitle() {
    return null;
  }

  @Override
  public void onDismiss() {
  }

  @Override
  public void onRetry() {
  }

  @Override
  public void onSuccess(String nonce) {
    ((BiometricAvailability) ServiceLocator2.get(4, 26038, verifyController.injector)).setEnabled(true);
    // Biometrics are enabled before the fragment finishes, so the setting is already on when the
    // nonce is returned.
    paymentFlow.finishWithFingerprintNonce(nonce);
  }

  @Override
  public void onCancel() {
    // Cancel still reports RESULT_OK, returning the flow id as the payload instead of a nonce.
    paymentFlow.finishWithResult(RESULT_OK, flowId);
  }
}
