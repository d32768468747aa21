/*
 * Connects the end of the native player's loading future to two places. Success sets the
 * experiment's flag and reports ready to the playable ad screen; failure clears the flag and
 * reports the failure.
 */
package app.feed;

import com.google.common.util.concurrent.FutureCallback;

/** The end of the native player's loading: the experiment turns on when it loaded. */
public final class NativePlayerInitCallback implements FutureCallback<Object> {
    public final NativePlayerExperiment experiment;
    public final NativePlayerCallback callback;

    public NativePlayerInitCallback(NativePlayerExperiment experiment, NativePlayerCallback callback) {
        this.experiment = experiment;
        this.callback = callback;
    }

    @Override
    public void onSuccess(Object result) {
        // The flag is volatile, so other threads see the new value once it is written here.
        experiment.enabled = true;
        callback.onResult(true);
    }

    @Override
    public void onFailure(Throwable t) {
        experiment.enabled = false;
        callback.onResult(false);
    }
}
