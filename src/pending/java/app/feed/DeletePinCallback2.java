/*
 * Handles the result of the PIN switch mutation in the delete flow, using node 1786. A true flag
 * at field 194 logs success, hides progress and finishes with -1 and the flow id. A rejected PIN
 * logs a failure with the remaining attempts. It then either shows a lockout prompt or, once no
 * attempts remain, redirects or moves to the next page as the flow params decide. Missing results
 * and thrown errors go through onFailure.
 */
package app.feed;

import com.facebook.fbservice.service.ServiceException;
import com.facebook.graphservice.modelutil.GSTModelNode;
import com.facebook.payments.logging.PaymentsFlowStep;

public final class DeletePinCallback2 extends AbstractFutureCallback {
    public final PaymentPinFragment pinCallback;
    public final LegacyDeletePinController pinState;
    public final String pinFlowId;
    public final PinAuthListener progressListener;

    public DeletePinCallback2(LegacyDeletePinController pinState, PinAuthListener progressListener, PaymentPinFragment pinCallback, String pinFlowId) {
        this.pinState = pinState;
        this.progressListener = progressListener;
        this.pinCallback = pinCallback;
        this.pinFlowId = pinFlowId;
    }

    @Override
    public final void onSuccess(Object result) {
        GSTModelNode switchPinMutationResult = (GSTModelNode) result;
        // A null result, or one without node 1786, is routed to onFailure.
        if (switchPinMutationResult == null || switchPinMutationResult.getNode(1786) == null) {
            onFailure(new RuntimeException("The result for switching PIN is null."));
        } else if (switchPinMutationResult.getNode(1786).getBooleanField(194)) {
            this.pinState.paymentsLogger.logSuccess(this.pinState.sessionData, this.pinState.extraData, PaymentsFlowStep.DISABLE_PIN);
            this.progressListener.hideProgress();
            this.pinCallback.finishWithResult(-1, this.pinFlowId);
        } else {
            // The failure message embeds the remaining attempt count from field 79. For example,
            // with 2 it reads "...with 2 attempts count remaining.".
            this.pinState.paymentsLogger.logFailure(this.pinState.sessionData, this.pinState.extraData, PaymentsFlowStep.DISABLE_PIN, new RuntimeException("The pin was entered incorrectly with " + switchPinMutationResult.getNode(1786).getIntField(79) + " attempts count remaining."));
            // Any positive count, for example 2, hides progress, signals onSuccess and shows the
            // lockout with that count and the fixed value 5. A count of 0 or less skips to the
            // redirect or next-page branch.
            if (switchPinMutationResult.getNode(1786).getIntField(79) > 0) {
                this.progressListener.hideProgress();
                this.progressListener.onSuccess();
                this.progressListener.showLockout(switchPinMutationResult.getNode(1786).getIntField(79), 5, switchPinMutationResult.getNode(1786).getNode(1323) != null ? switchPinMutationResult.getNode(1786).getNode(1323).getStringField(142) : null);
            } else if (this.pinState.pinFlowParams.shouldRedirectWhenLocked()) {
                this.pinCallback.onPinLockedRedirect();
            } else {
                this.pinCallback.goToNextPage();
            }
        }
    }

    @Override
    public final void onFailure(Throwable t) {
        ServiceException serviceException = ServiceException.fromThrowable(t);
        // Thrown errors are logged under DELETE_PIN, while the success path uses DISABLE_PIN. The
        // ServiceException is handed to the fragment with the flag true.
        this.pinState.paymentsLogger.logFailure(this.pinState.sessionData, this.pinState.extraData, PaymentsFlowStep.DELETE_PIN, serviceException);
        this.pinCallback.handleFetchError(serviceException, this.progressListener, true);
    }
}
