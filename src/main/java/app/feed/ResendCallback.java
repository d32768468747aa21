package app.feed;

import com.facebook.confirmation.fragment.ConfCodeInputFragment;
import com.facebook.confirmation.protocol.SendConfirmationCodeMethod$Params;
import com.facebook.fbservice.service.OperationResult;
import com.facebook.fbservice.service.ServiceException;
import com.google.common.util.concurrent.FutureCallback;

import java.util.concurrent.CancellationException;

/**
 * The answer to a code sent again: the user who asked for it (with progress) is told it was sent;
 * a failure shows the back end's message on the code screen.
 */
public final class ResendCallback implements FutureCallback<OperationResult> {
    public final ConfCodeInputFragment fragment;
    public final SendConfirmationCodeMethod$Params params;
    public final boolean withProgress;
    public final int resentMessageRes;

    public ResendCallback(ConfCodeInputFragment fragment, SendConfirmationCodeMethod$Params params, boolean withProgress,
            int resentMessageRes) {
        this.fragment = fragment;
        this.params = params;
        this.withProgress = withProgress;
        this.resentMessageRes = resentMessageRes;
    }

    @Override
    public void onSuccess(OperationResult result) {
        if (withProgress) {
            fragment.toaster.show(new ErrorMessage(resentMessageRes));
        }
    }

    @Override
    public void onFailure(Throwable t) {
        if (!(t instanceof CancellationException)) {
            fragment.showError(fragment.getErrorMessage(t instanceof ServiceException ? (ServiceException) t : null));
        }
    }
}
