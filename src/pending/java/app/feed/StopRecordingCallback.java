/*
 * Completes a stop-recording request through the recording callback that StartRecordingCallback
 * stored on the camera.
 */
package app.feed;

public final class StopRecordingCallback extends CameraCallback {
    public final CameraController2 camera;

    public StopRecordingCallback(CameraController2 camera) {
        this.camera = camera;
    }

    @Override
    public final void onFailure(Exception error) {
        CameraStateCallback callback = this.camera.recordingCallback;
        // With no stored callback nothing is reported; otherwise the callback is notified once and
        // then cleared, so a later stop result finds null and does nothing.
        if (callback != null) {
            callback.onError(new CameraException("Failed to stop video recording", error));
            this.camera.recordingCallback = null;
        }
    }

    @Override
    public final void onSuccess(Object result) {
        CameraStateCallback callback = this.camera.recordingCallback;
        if (callback != null) {
            callback.onStopped();
            this.camera.recordingCallback = null;
        }
    }
}
