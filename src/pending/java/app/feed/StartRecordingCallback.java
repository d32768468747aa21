/*
 * Completes a start-recording request: failure reports a wrapped CameraException to the recording
 * callback, and success calls onStarted and then stores that callback on the camera, where
 * StopRecordingCallback later reads it.
 */
package app.feed;

public final class StartRecordingCallback extends CameraCallback {
    public final CameraController2 camera;
    public final CameraStateCallback recordingCallback;

    public StartRecordingCallback(CameraController2 camera, CameraStateCallback recordingCallback) {
        this.camera = camera;
        this.recordingCallback = recordingCallback;
    }

    @Override
    public final void onFailure(Exception error) {
        this.recordingCallback.onError(new CameraException("Failed to start video recording", error));
    }

    @Override
    public final void onSuccess(Object result) {
        this.recordingCallback.onStarted();
        this.camera.recordingCallback = this.recordingCallback;
    }
}
