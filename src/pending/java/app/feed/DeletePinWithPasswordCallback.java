/*
 * Handles the reply to deleting a PIN with a password, logging each outcome under
 * DELETE_PIN_WITH_PASSWORD. Success closes the fragment with RESULT_OK and no data. Error hides
 * the view's progress and lets the view show the error. Cancel clears the PIN entered on the view.
 */
package app.feed;

import static android.app.Activity.RESULT_OK;

import com.facebook.fbservice.service.ServiceException;
import com.facebook.payments.logging.PaymentsFlowStep;

public final class DeletePinWithPasswordCallback extends ServiceCallback {
  public final PinAuthView callback;
  public final PaymentPinFragment paymentFlow;
  public final LegacyDeleteWithPasswordController removePinController;

  public DeletePinWithPasswordCallback(LegacyDeleteWithPasswordController removePinController,
      PinAuthView callback, PaymentPinFragment paymentFlow) {
    this.removePinController = removePinController;
    this.callback = callback;
    this.paymentFlow = paymentFlow;
  }

  @Override
  public void onSuccess(Object result) {
    LegacyDeleteWithPasswordController controller = removePinController;
    controller.flowLogger.logSuccess(controller.sessionData, controller.paymentFlow, PaymentsFlowStep.DELETE_PIN_WITH_PASSWORD);
    paymentFlow.finishWithResult(RESULT_OK, null);
  }

  @Override
  public void onError(ServiceException exception) {
    LegacyDeleteWithPasswordController controller = removePinController;
    controller.flowLogger.logFailure(controller.sessionData, controller.paymentFlow, PaymentsFlowStep.DELETE_PIN_WITH_PASSWORD, exception);
    // Progress is hidden first so the error appears without the indicator still showing.
    callback.hideProgress();
    // The error stays on this view instead of going through the fragment's handleFetchError the
    // way the PIN-based callbacks do, and no attempts-left check follows.
    callback.handleServiceError(exception, null);
  }

  @Override
  public void onCancel() {
    LegacyDeleteWithPasswordController controller = removePinController;
    controller.flowLogger.logCancel(controller.sessionData, controller.paymentFlow, PaymentsFlowStep.DELETE_PIN_WITH_PASSWORD);
    callback.clearPin();
  }
}
