/*
 * Wraps a restart-preview callback for LegacyCameraController. On success it stamps
 * previewRestartTime with SystemClock.elapsedRealtime, then forwards the CameraPreview. On failure
 * it forwards the error, then posts RestartPreviewFailedTask to the camera handler. Neither path
 * checks the callback for null, so it must not be null.
 */
package app.feed;

import android.os.SystemClock;

public final class PreviewRestartCallback extends CameraCallback {
    public final LegacyCameraController controller;
    public final CameraCallback callback;

    public PreviewRestartCallback(LegacyCameraController controller, CameraCallback callback) {
        this.controller = controller;
        this.callback = callback;
    }

    @Override
    public final void onError(Exception exception) {
        this.callback.onError(exception);
        this.controller.cameraHandler.postWithCallback(new RestartPreviewFailedTask(this), "restart_preview_video_recording_failed", null);
    }

    @Override
    public final void onSuccess(Object result) {
        CameraPreview preview = (CameraPreview) result;
        this.controller.previewRestartTime = SystemClock.elapsedRealtime();
        this.callback.onSuccess(preview);
    }
}
