/*
 * Handles the service reply to deleting a PIN with the entered PIN. Success logs, hides progress
 * and finishes with RESULT_OK, carrying the PIN. Error logs, hands the error to the fragment, and
 * then reads the server's error data to decide whether to leave the PIN screen. Cancel logs and
 * forwards the cancel.
 */
package app.feed;

import static android.app.Activity.RESULT_OK;

import com.facebook.fbservice.service.ServiceException;
import com.facebook.http.protocol.ApiErrorResult;
import com.facebook.payments.logging.PaymentsFlowStep;

import java.io.IOException;

public final class DeletePinCallback extends ServiceCallback {
  public final PinAuthListener callback;
  public final LegacyDeletePinController deletePinController;
  public final PaymentPinFragment paymentFlow;
  public final String pin;

  public DeletePinCallback(LegacyDeletePinController deletePinController, PinAuthListener callback,
      PaymentPinFragment paymentFlow, String pin) {
    this.deletePinController = deletePinController;
    this.callback = callback;
    this.paymentFlow = paymentFlow;
    this.pin = pin;
  }

  @Override
  public void onSuccess(Object result) {
    LegacyDeletePinController controller = deletePinController;
    controller.flowLogger.logSuccess(controller.sessionData, controller.paymentFlow, PaymentsFlowStep.DELETE_PIN);
    // Progress is hidden before finishing so the indicator is not left showing while the fragment
    // closes.
    callback.hideProgress();
    // The entered PIN is returned as the result data, unlike the password path, which returns
    // null.
    paymentFlow.finishWithResult(RESULT_OK, pin);
  }

  @Override
  public void onError(ServiceException exception) {
    LegacyDeletePinController controller = deletePinController;
    controller.flowLogger.logFailure(controller.sessionData, controller.paymentFlow, PaymentsFlowStep.DELETE_PIN, exception);
    paymentFlow.handleFetchError(exception, callback, true);

    LegacyDeletePinController c = deletePinController;
    // Redirect unless the server reports a wrong PIN with attempts remaining.
    boolean locked = false;
    // Non-API errors leave locked false, so the user stays on the PIN screen after the fragment's
    // error handling.
    if (exception.errorCode == AttachmentUploadErrorCode.API_ERROR) {
      ApiErrorResult apiError = (ApiErrorResult) exception.result.getResultData();
      String errorData = apiError.getErrorData();
      int attemptsLeft;
      try {
        attemptsLeft = c.jsonSerializer.parseJson(errorData).get("remain_attempts_count").asInt();
      } catch (IOException e) {
        Logger2.logError("DeletePinActionController", "Exception when parsing message", e);
        // If parsing fails, 5 attempts are assumed, so the decision depends only on the error
        // code.
        attemptsLeft = 5;
      }
      // Example: code 10073 with 3 attempts left stays on the screen; 10073 with 0 attempts, or
      // any other API code, sets locked.
      if (attemptsLeft <= 0 || apiError.getErrorCode() != 10073) {
        locked = true;
      }
    }
    if (locked) {
      // Here the gate chooses where to go rather than whether to check: with the gate off the flow
      // advances a page, with it on it takes the locked redirect; no lockout is shown in either
      // case.
      if (!deletePinController.featureGate.isEnabled()) {
        paymentFlow.goToNextPage();
      } else {
        paymentFlow.onPinLockedRedirect();
      }
    }
  }

  @Override
  public void onCancel() {
    LegacyDeletePinController controller = deletePinController;
    controller.flowLogger.logCancel(controller.sessionData, controller.paymentFlow, PaymentsFlowStep.DELETE_PIN);
    callback.onCancel();
  }
}
