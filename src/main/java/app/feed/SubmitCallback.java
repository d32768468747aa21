package app.feed;

import com.facebook.confirmation.fragment.ConfCodeInputFragment;
import com.facebook.fbservice.service.OperationResult;
import com.facebook.fbservice.service.ServiceException;
import com.google.common.util.concurrent.FutureCallback;

import java.util.concurrent.CancellationException;

/**
 * The answer to a typed confirmation code: a taken code ends the flow as confirmed; a refused one
 * (or a failed request) shows the back end's message on the code screen.
 */
public final class SubmitCallback implements FutureCallback<OperationResult> {
    public final ConfCodeInputFragment fragment;

    public SubmitCallback(ConfCodeInputFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(OperationResult result) {
        fragment.confirmationLogger.logEvent(ConfirmationEvent.CONFIRMATION_SUCCESS, null, null);
        fragment.launchStep(ButtonAction.CONFIRMED);
    }

    @Override
    public void onFailure(Throwable t) {
        if (t instanceof CancellationException) {
            return;
        }
        fragment.confirmationLogger.logEvent(ConfirmationEvent.CONFIRMATION_FAILURE, null, null);
        fragment.showError(fragment.getErrorMessage(t instanceof ServiceException ? (ServiceException) t : null));
    }
}
