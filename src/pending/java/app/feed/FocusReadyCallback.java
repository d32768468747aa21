/*
 * Wraps another CameraCallback2. Errors and cancels pass through unchanged, while success is first
 * checked against the controller's session and then the camera sizes are copied into the
 * controller.
 */
package app.feed;

/**
 * Copies the preview, photo and video sizes of the active camera into the controller before
 * reporting success; reports a cancel when any of them is missing.
 */
public final class FocusReadyCallback implements CameraCallback2 {

    public final CameraController cameraController;
    public final CameraCallback2 callback;

    public FocusReadyCallback(CameraController cameraController, CameraCallback2 callback) {
        this.cameraController = cameraController;
        this.callback = callback;
    }

    @Override
    public final void onError(Throwable th) {
        this.callback.onError(th);
    }

    @Override
    public final void onCancel() {
        this.callback.onCancel();
    }

    @Override
    public final void onSuccess() {

        CameraSession session = this.cameraController.cameraSession;
        // Success also needs the session in state Constants.FIRST and ready. Any other state ends
        // in onCancel, not onError, even when all sizes exist.
        if (session.state == Constants.FIRST &&
                session.isReady()) {

            CameraController controller = this.cameraController;
            CameraSession session2 = controller.cameraSession;
            // Sizes are read only when the session has an active camera; otherwise specs stays
            // null and the call falls through to the cancel.
            ComponentSizeSpecs specs = CameraSession.hasActiveCamera(session2) ? session2.activeCamera.sizes : null;

            if (specs != null && specs.previewSize != null &&
                    specs.photoSize != null &&
                    specs.videoSize != null) {

                // All three sizes are written before the wrapped onSuccess runs, so they are set
                // by the time it is called. The cancel path writes none of them.
                controller.previewSize = specs.previewSize;
                controller.photoSize = specs.photoSize;
                controller.videoSize = specs.videoSize;
                this.callback.onSuccess();
                return;
            }
        }
        this.callback.onCancel();
    }
}
