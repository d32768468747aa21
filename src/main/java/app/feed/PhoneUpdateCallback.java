package app.feed;

import android.os.Handler;
import android.os.Looper;

import com.facebook.confirmation.fragment.ConfContactpointFragment;
import com.facebook.growth.model.Contactpoint;
import com.google.common.util.concurrent.FutureCallback;

import java.util.concurrent.CancellationException;

/**
 * The phone-update mutation's answer (the number in E.164, null when it could not be read): the
 * flow goes on with the new number, or the refusal is shown. Either runs on the main thread.
 */
public final class PhoneUpdateCallback implements FutureCallback<Object> {
    public final ConfContactpointFragment fragment;
    public final String formattedNumber;
    public final Contactpoint contactpoint;

    public PhoneUpdateCallback(ConfContactpointFragment fragment, String formattedNumber, Contactpoint contactpoint) {
        this.fragment = fragment;
        this.formattedNumber = formattedNumber;
        this.contactpoint = contactpoint;
    }

    @Override
    public void onSuccess(Object result) {
        AnalyticsParams params = AnalyticsParams.create();
        params.put("phone number", formattedNumber);
        fragment.analyticsLogger2.logEvent(ConfirmationEvent.PHONE_NUMBER_ADD_SUCCESS, "native flow", params);
        new Handler(Looper.getMainLooper()).post(() -> ConfContactpointFragment.onContactpointUpdated(fragment, contactpoint));
    }

    @Override
    public void onFailure(Throwable t) {
        if (t instanceof CancellationException) {
            return;
        }
        new Handler(Looper.getMainLooper()).post(() -> fragment.showError(t.getMessage()));
    }
}
