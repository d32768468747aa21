/*
 * Handles the result of the PIN switch mutation in the disable flow, using node 1786. A success
 * step is logged as soon as the node exists, and the flag at field 194 then decides the UI. True
 * finishes with -1 and the flow id. A rejection with attempts left shows a lockout prompt. No
 * attempts left redirects as locked. onFailure only records a DISABLE_PIN failure.
 */
package app.feed;

import com.facebook.graphservice.modelutil.GSTModelNode;
import com.facebook.payments.logging.PaymentsFlowStep;

public final class DisablePinCallback2 extends AbstractFutureCallback {
    public final PaymentPinFragment pinCallback;
    public final DeletePinController pinState;
    public final String pinFlowId;
    public final PinAuthListener progressListener;

    public DisablePinCallback2(DeletePinController pinState, PaymentPinFragment pinCallback, PinAuthListener progressListener, String pinFlowId) {
        this.pinState = pinState;
        this.pinCallback = pinCallback;
        this.progressListener = progressListener;
        this.pinFlowId = pinFlowId;
    }

    @Override
    public final void onSuccess(Object result) {
        GSTModelNode switchPinMutationResult = (GSTModelNode) result;
        // This return keeps a null result from reaching the success logging below.
        if (switchPinMutationResult == null || switchPinMutationResult.getNode(1786) == null) {
            onFailure(new RuntimeException("The result for switching PIN is null."));
            return;
        }
        // This is logged before field 194 is checked, so both the wrong-PIN branches and the
        // accepted branch record a DISABLE_PIN success.
        this.pinState.paymentsLogger.logSuccess(this.pinState.sessionData, this.pinState.extraData, PaymentsFlowStep.DISABLE_PIN);
        if (switchPinMutationResult.getNode(1786).getBooleanField(194)) {
            this.progressListener.hideProgress();
            this.pinCallback.finishWithResult(-1, this.pinFlowId);
        } else if (switchPinMutationResult.getNode(1786).getIntField(79) > 0) {
            this.progressListener.hideProgress();
            this.progressListener.onSuccess();
            this.progressListener.showLockout(switchPinMutationResult.getNode(1786).getIntField(79), switchPinMutationResult.getNode(1786).getIntField(16), switchPinMutationResult.getNode(1786).getNode(1323) != null ? switchPinMutationResult.getNode(1786).getNode(1323).getStringField(142) : null);
        } else {
            // When zero or fewer attempts remain, this always redirects; there is no next-page
            // option here.
            this.pinCallback.onPinLockedRedirect();
        }
    }

    @Override
    public final void onFailure(Throwable t) {
        this.pinState.paymentsLogger.logFailure(this.pinState.sessionData, this.pinState.extraData, PaymentsFlowStep.DISABLE_PIN, t);
    }
}
