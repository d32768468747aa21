/*
 * Handles the service reply to creating a PIN. Success passes the new PIN, the fragment and the
 * listener to CreatePinController.completeCreatePin under the CREATE_PIN step. Error logs a
 * failure and lets the fragment handle it. Cancel logs the step and forwards the cancel to the
 * listener.
 */
package app.feed;

import com.facebook.fbservice.service.ServiceException;
import com.facebook.payments.logging.PaymentsFlowStep;

public final class CreatePinCallback extends ServiceCallback {
  public final PinAuthListener callback;
  public final CreatePinController createPinController;
  public final String pin;
  public final PaymentPinFragment paymentFlow;

  public CreatePinCallback(CreatePinController createPinController, PinAuthListener callback,
      String pin, PaymentPinFragment paymentFlow) {
    this.createPinController = createPinController;
    this.callback = callback;
    this.pin = pin;
    this.paymentFlow = paymentFlow;
  }

  @Override
  public void onSuccess(Object result) {
    // The success log and the finishing steps are left to completeCreatePin; unlike the other
    // callbacks, this one logs nothing itself.
    CreatePinController.completeCreatePin(createPinController, pin, paymentFlow, callback, PaymentsFlowStep.CREATE_PIN);
  }

  @Override
  public void onError(ServiceException exception) {
    CreatePinController controller = createPinController;
    controller.logger.logFailure(controller.sessionData, controller.paymentFlow, PaymentsFlowStep.CREATE_PIN, exception);
    // Passes false to the fragment where the change and delete callbacks pass true, and it runs no
    // attempts-left or lockout check afterwards.
    paymentFlow.handleFetchError(exception, callback, false);
  }

  @Override
  public void onCancel() {
    CreatePinController controller = createPinController;
    controller.logger.logCancel(controller.sessionData, controller.paymentFlow, PaymentsFlowStep.CREATE_PIN);
    callback.onCancel();
  }
}
