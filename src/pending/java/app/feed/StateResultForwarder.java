/*
 * Stores a successful CameraSettings result on the holder before forwarding it, and passes errors
 * straight to the callback without touching the holder. Neither path checks the callback for null.
 */
package app.feed;

public final class StateResultForwarder extends CameraCallback {
    public final PreviewStateHolder holder;
    public final CameraCallback callback;

    public StateResultForwarder(PreviewStateHolder holder, CameraCallback callback) {
        this.holder = holder;
        this.callback = callback;
    }

    @Override
    public final void onError(Exception exception) {
        this.callback.onError(exception);
    }

    @Override
    public final void onSuccess(Object result) {
        CameraSettings settings = (CameraSettings) result;
        this.holder.settings = settings;
        this.callback.onSuccess(settings);
    }
}
