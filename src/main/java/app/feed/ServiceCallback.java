package app.feed;

import android.util.Log;

import com.facebook.fbservice.service.ServiceException;
import com.google.common.util.concurrent.FutureCallback;

import java.util.concurrent.CancellationException;

/**
 * Callback of a service operation's future: a failure reaches the subclass as a ServiceException
 * (onFailure, or onError), a cancelled operation as onCancel.
 */
public abstract class ServiceCallback implements FutureCallback<Object> {
    private static final String TAG = "ServiceCallback";

    @Override
    public abstract void onSuccess(Object result);

    @Override
    public void onFailure(Throwable failure) {
        if (failure instanceof CancellationException) {
            onCancel();
        } else if (failure instanceof ServiceException) {
            onFailure((ServiceException) failure);
        } else {
            onFailure(new ServiceException(AttachmentUploadErrorCode.API_ERROR, String.valueOf(failure)));
        }
    }

    public void onFailure(ServiceException exception) {
        onError(exception);
    }

    /** A failed operation that the subclass does not handle is logged. */
    public void onError(ServiceException exception) {
        Log.w(TAG, "Service operation failed: " + exception.getMessage());
    }

    /** A cancelled operation has no result to report. */
    public void onCancel() {
    }
}
