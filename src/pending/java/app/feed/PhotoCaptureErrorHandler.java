/*
 * Handles a failed photo capture by resetting the camera's photo capture state and then reporting
 * a CameraException that keeps the cause to the photo callback.
 */
package app.feed;

public final class PhotoCaptureErrorHandler {
    public final CameraController2 camera;
    public final PhotoCallback callback;

    public PhotoCaptureErrorHandler(CameraController2 camera, PhotoCallback callback) {
        this.camera = camera;
        this.callback = callback;
    }

    public final void onCaptureFailed(Exception error) {
        this.camera.photoCaptureState.reset();
        this.callback.onError(new CameraException("Failed to take photo.", error));
    }
}
