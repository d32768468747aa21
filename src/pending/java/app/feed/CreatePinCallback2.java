/*
 * Turns the outcome of a create-PIN mutation into either the next flow step or a failure.
 * onSuccess checks node 33 of the result. A true flag at field 194 hands over to
 * CreatePinController.proceedToNextStep with CREATE_PIN. Every other outcome is routed through
 * onFailure, so a missing result, a rejected request and a thrown error are all logged and handled
 * the same way.
 */
package app.feed;

import android.text.TextUtils;

import com.facebook.fbservice.service.ServiceException;
import com.facebook.graphservice.modelutil.GSTModelNode;
import com.facebook.payments.logging.PaymentsFlowStep;

public final class CreatePinCallback2 extends AbstractFutureCallback {
    public final PaymentPinFragment pinCallback;
    public final CreatePinController pinState;
    public final String pinFlowId;
    public final PinAuthListener progressListener;

    public CreatePinCallback2(CreatePinController pinState, String pinFlowId, PaymentPinFragment pinCallback, PinAuthListener progressListener) {
        this.pinState = pinState;
        this.pinFlowId = pinFlowId;
        this.pinCallback = pinCallback;
        this.progressListener = progressListener;
    }

    @Override
    public final void onSuccess(Object o) {
        GSTModelNode suredSwitchPinMutationResult = (GSTModelNode) o;
        // A null result, or one without node 33, is treated as a failure and not as an exception.
        if (suredSwitchPinMutationResult == null || suredSwitchPinMutationResult.getNode(33) == null) {
            onFailure(new RuntimeException("The result for creating PIN is null."));
        } else if (suredSwitchPinMutationResult.getNode(33).getBooleanField(194)) {
            CreatePinController.proceedToNextStep(this.pinState, this.pinFlowId, this.pinCallback, this.progressListener, PaymentsFlowStep.CREATE_PIN);
        } else {
            String errorNotice = "Create pin api failed without error";
            // The server message replaces the default only when node 1321 exists and its string is
            // non-empty. A null or "" message keeps "Create pin api failed without error".
            if (!(suredSwitchPinMutationResult.getNode(33).getNode(1321) == null || TextUtils.isEmpty(suredSwitchPinMutationResult.getNode(33).getNode(1321).getStringField(138)))) {
                errorNotice = suredSwitchPinMutationResult.getNode(33).getNode(1321).getStringField(138);
            }
            onFailure(new RuntimeException(errorNotice));
        }
    }

    @Override
    public final void onFailure(Throwable error) {
        this.pinState.paymentsLogger.logFailure(this.pinState.sessionData, this.pinState.extraData, PaymentsFlowStep.CREATE_PIN, error);
        // The error is logged under CREATE_PIN first, then wrapped as a ServiceException and
        // handed to the fragment with the flag false.
        this.pinCallback.handleFetchError(ServiceException.fromThrowable(error), this.progressListener, false);
    }
}
