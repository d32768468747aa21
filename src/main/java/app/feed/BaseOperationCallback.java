/*
 * Adapts Guava's FutureCallback so that subclasses only ever handle failures typed as
 * ServiceException. The inherited Throwable overload is final and converts before it delegates.
 */
package app.feed;

import com.facebook.fbservice.service.ServiceException;
import com.google.common.util.concurrent.FutureCallback;

/** Callback of a back-end operation; a failure reaches onFailure as a ServiceException. */
public abstract class BaseOperationCallback implements FutureCallback<Object> {
    @Override
    public abstract void onSuccess(Object result);

    public abstract void onFailure(ServiceException exception);

    @Override
    public final void onFailure(Throwable throwable) {
        // Any other throwable is wrapped with its message, and a null message becomes the text
        // "null".
        onFailure(throwable instanceof ServiceException ? (ServiceException) throwable
                : new ServiceException(null, String.valueOf(throwable.getMessage())));
    }
}
