/*
 * Forwards a settings result and keeps the holder's settings in step with it; success stores the
 * new CameraSettings before forwarding.
 */
package app.feed;

public final class ResultForwarder extends CameraCallback {
    public final PreviewStateHolder holder;
    public final CameraCallback callback;
    public final CameraSettings previousSettings;

    public ResultForwarder(PreviewStateHolder holder, CameraCallback callback, CameraSettings previousSettings) {
        this.holder = holder;
        this.callback = callback;
        this.previousSettings = previousSettings;
    }

    @Override
    public final void onError(Exception exception) {
        // Only a CameraSettingsException rolls the holder back to previousSettings; any other
        // error leaves the holder's settings as they are. The callback is called unchecked on both
        // paths.
        if (exception instanceof CameraSettingsException) {
            this.holder.settings = this.previousSettings;
        }
        this.callback.onError(exception);
    }

    @Override
    public final void onSuccess(Object result) {
        CameraSettings settings = (CameraSettings) result;
        this.holder.settings = settings;
        this.callback.onSuccess(settings);
    }
}
