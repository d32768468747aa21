/*
 * Handles the reply to verifying the current PIN before a change. Success logs the step, saves the
 * old PIN in the fragment's value storage and advances the flow. Error logs the failure and hands
 * it to the fragment; then, only when the controller's feature gate is on, it reads the server's
 * error data to decide whether to show a lockout and redirect. Cancel logs the step and forwards
 * the cancel to the listener.
 */
package app.feed;

import com.facebook.fbservice.service.ServiceException;
import com.facebook.http.protocol.ApiErrorResult;
import com.facebook.payments.logging.PaymentsFlowStep;

import java.io.IOException;

public final class ChangePinCallback extends ServiceCallback {
  public final PinAuthListener callback;
  public final ChangePinController changePinController;
  public final PaymentPinFragment paymentFlow;
  public final String oldPin;

  public ChangePinCallback(ChangePinController changePinController, PinAuthListener callback,
      PaymentPinFragment paymentFlow, String oldPin) {
    this.changePinController = changePinController;
    this.callback = callback;
    this.paymentFlow = paymentFlow;
    this.oldPin = oldPin;
  }

  @Override
  public void onSuccess(Object result) {
    ChangePinController controller = changePinController;
    controller.logger.logSuccess(controller.sessionData, controller.paymentFlow, PaymentsFlowStep.VERIFY_BEFORE_CHANGE_PIN);
    PaymentPinFragment flow = paymentFlow;
    String oldPin = this.oldPin;
    // Stored before goToNextPage so the old PIN is already in storage under STORE_OLD_PIN when the
    // next page is shown.
    flow.valuesStorage.putString("STORE_OLD_PIN", oldPin);
    paymentFlow.goToNextPage();
  }

  @Override
  public void onError(ServiceException exception) {
    ChangePinController controller = changePinController;
    controller.logger.logFailure(controller.sessionData, controller.paymentFlow, PaymentsFlowStep.VERIFY_BEFORE_CHANGE_PIN, exception);
    // The fragment handles the error first, so any lockout below follows the fragment's own error
    // display.
    paymentFlow.handleFetchError(exception, callback, true);

    if (changePinController.featureGate.isEnabled()) {
      ChangePinController c = changePinController;
      // Lock out unless the server reports a wrong PIN with attempts remaining.
      boolean locked = false;
      // Only API errors carry error data to inspect; every other error code leaves locked false,
      // so no lockout is shown.
      if (exception.errorCode == AttachmentUploadErrorCode.API_ERROR) {
        ApiErrorResult apiError = (ApiErrorResult) exception.result.getResultData();
        String errorData = apiError.getErrorData();
        int attemptsLeft;
        try {
          attemptsLeft = c.jsonSerializer.parseJson(errorData).get("remain_attempts_count").asInt();
        } catch (IOException e) {
          Logger2.logError("ChangePinActionController", "Exception when parsing message", e);
          // If the error data cannot be parsed, 5 remaining attempts are assumed, and the decision
          // then rests on the error code alone.
          attemptsLeft = 5;
        }
        // Example: error code 10073 with 2 attempts left keeps locked false; code 10073 with 0
        // attempts, or any other code whatever the count, sets locked true.
        if (attemptsLeft <= 0 || apiError.getErrorCode() != 10073) {
          locked = true;
        }
      }
      if (locked) {
        // The lockout is shown with the fixed arguments 0 and 5 and no extra data, and only after
        // that does the fragment redirect.
        this.callback.showLockout(0, 5, null);
        paymentFlow.onPinLockedRedirect();
      }
    }
  }

  @Override
  public void onCancel() {
    ChangePinController controller = changePinController;
    controller.logger.logCancel(controller.sessionData, controller.paymentFlow, PaymentsFlowStep.VERIFY_BEFORE_CHANGE_PIN);
    // The cancel is logged before it reaches the listener, so it is recorded even if the listener
    // closes the flow.
    callback.onCancel();
  }
}
