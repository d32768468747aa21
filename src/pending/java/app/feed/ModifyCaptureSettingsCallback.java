/*
 * Callback for a capture-settings change made after preview starts: failures go to the camera's
 * error logger with a fixed context label, and success and cancellation are ignored.
 */
package app.feed;

import java.util.concurrent.CancellationException;

public final class ModifyCaptureSettingsCallback extends CameraCallback {
    public final CameraController2 camera;

    public ModifyCaptureSettingsCallback(CameraController2 camera) {
        this.camera = camera;
    }

    @Override
    public final void onFailure(Exception error) {
        this.camera.errorLogger.logError(error, "FbCameraDeviceImpl.modifyCaptureSettings() after start preview");
    }

    @Override
    public final void onCancel(CancellationException cancellation) {
    }

    @Override
    public final void onSuccess(Object result) {
    }
}
