/*
 * Completion listener that closes the PIN fragment with RESULT_OK and passes the controller's pin
 * back as the result data, so the caller receives the created PIN.
 */
package app.feed;

import static android.app.Activity.RESULT_OK;

public final class CreatePinCancelListener implements PinActionListener {
  public final CreatePinController createPinController;
  public final PaymentPinFragment paymentFlow;

  public CreatePinCancelListener(CreatePinController createPinController,
      PaymentPinFragment paymentFlow) {
    this.createPinController = createPinController;
    this.paymentFlow = paymentFlow;
  }

  @Override
  public void onComplete() {
    CreatePinController c = createPinController;
    // The pin is read when completion happens, not at construction, so it is whatever value the
    // controller holds at that moment.
    paymentFlow.finishWithResult(RESULT_OK, c.pin);
  }
}
