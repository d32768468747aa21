/*
 * Handles the result of the PIN switch mutation in the enable flow, using node 1786. A true flag
 * at field 194 moves to the next step through CreatePinController.proceedToNextStep with
 * ENABLE_PIN. Any other outcome becomes a RuntimeException routed through onFailure, which logs it
 * under ENABLE_PIN and passes it to the fragment with the flag false.
 */
package app.feed;

import com.facebook.fbservice.service.ServiceException;
import com.facebook.graphservice.modelutil.GSTModelNode;
import com.facebook.payments.logging.PaymentsFlowStep;

public final class EnablePinCallback extends AbstractFutureCallback {
    public final PaymentPinFragment pinCallback;
    public final CreatePinController pinState;
    public final String pinFlowId;
    public final PinAuthListener progressListener;

    public EnablePinCallback(CreatePinController pinState, String pinFlowId, PaymentPinFragment pinCallback, PinAuthListener progressListener) {
        this.pinState = pinState;
        this.pinFlowId = pinFlowId;
        this.pinCallback = pinCallback;
        this.progressListener = progressListener;
    }

    @Override
    public final void onSuccess(Object o) {
        GSTModelNode suredSwitchPinMutationResult = (GSTModelNode) o;
        // A null result, or one without node 1786, fails through the same path as a thrown error.
        if (suredSwitchPinMutationResult == null || suredSwitchPinMutationResult.getNode(1786) == null) {
            onFailure(new RuntimeException("The result for switching PIN is null."));
        } else if (suredSwitchPinMutationResult.getNode(1786).getBooleanField(194)) {
            CreatePinController.proceedToNextStep(this.pinState, this.pinFlowId, this.pinCallback, this.progressListener, PaymentsFlowStep.ENABLE_PIN);
        } else {
            String errorNotice = "Enable pin api failed without error";
            // The default text is replaced whenever node 1323 exists, even when its string at 138
            // is null or empty. CreatePinCallback2, by contrast, also checks for emptiness.
            if (suredSwitchPinMutationResult.getNode(1786).getNode(1323) != null) {
                errorNotice = suredSwitchPinMutationResult.getNode(1786).getNode(1323).getStringField(138);
            }
            onFailure(new RuntimeException(errorNotice));
        }
    }

    @Override
    public final void onFailure(Throwable error) {
        this.pinState.paymentsLogger.logFailure(this.pinState.sessionData, this.pinState.extraData, PaymentsFlowStep.ENABLE_PIN, error);
        // Logging happens before the fragment handles the error. The same sequence serves both
        // errors from the future and rejections found in onSuccess.
        this.pinCallback.handleFetchError(ServiceException.fromThrowable(error), this.progressListener, false);
    }
}
