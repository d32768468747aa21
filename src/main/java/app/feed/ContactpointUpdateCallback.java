package app.feed;

import android.os.Handler;
import android.os.Looper;

import com.facebook.confirmation.fragment.ConfContactpointFragment;
import com.facebook.fbservice.service.ServiceException;
import com.facebook.growth.model.Contactpoint;
import com.google.common.util.concurrent.FutureCallback;

import java.util.concurrent.CancellationException;

/**
 * The back end took the new contact point: its time is kept and the flow goes on with it. A
 * refusal shows the back end's message. Either runs on the main thread.
 */
public final class ContactpointUpdateCallback implements FutureCallback<Object> {
    public final ConfContactpointFragment fragment;
    public final Contactpoint contactpoint;

    public ContactpointUpdateCallback(ConfContactpointFragment fragment, Contactpoint contactpoint) {
        this.fragment = fragment;
        this.contactpoint = contactpoint;
    }

    @Override
    public void onSuccess(Object result) {
        new Handler(Looper.getMainLooper()).post(() -> {
            ConfContactpointFragment.storeUpdateTimestamp(fragment);
            ConfContactpointFragment.onContactpointUpdated(fragment, contactpoint);
        });
    }

    @Override
    public void onFailure(Throwable t) {
        if (t instanceof CancellationException) {
            return;
        }
        new Handler(Looper.getMainLooper()).post(() ->
                fragment.showError(fragment.getErrorMessage(t instanceof ServiceException ? (ServiceException) t : null)));
    }
}
