/*
 * Ends a photo capture on LegacyCameraController: both outcomes clear photoCaptureInProgress, and
 * an error is also reported through photoErrorReporter with the given handler.
 */
package app.feed;

public final class ReleaseCameraCallback extends CameraCallback {
    public final PhotoCaptureErrorHandler errorHandler;
    public final LegacyCameraController controller;

    public ReleaseCameraCallback(LegacyCameraController controller, PhotoCaptureErrorHandler errorHandler) {
        this.controller = controller;
        this.errorHandler = errorHandler;
    }

    @Override
    public final void onError(Exception exception) {
        // The flag is cleared before the report is made, so it is already false when the reporter
        // runs.
        this.controller.photoCaptureInProgress = false;
        this.controller.photoErrorReporter.report(exception, this.errorHandler);
    }

    @Override
    public final void onSuccess(Object result) {
        this.controller.photoCaptureInProgress = false;
    }
}
