/*
 * Follows a warm-up camera open. On success it replaces any scheduled release with a new
 * WarmCameraReleaseTask posted after a 5000 delay, so each successful open pushes the release
 * back. On failure it reports error code 91002 with the exception's message.
 */
package app.feed;

public final class WarmCameraOpenCallback extends CameraCallback {
    public final CameraDeviceController controller;

    public WarmCameraOpenCallback(CameraDeviceController controller) {
        this.controller = controller;
    }

    @Override
    public final void onError(Exception exception) {
        CameraDeviceController.reportError(this.controller, 91002, "Camera open for warm-up failed: " + exception.getMessage(), false);
    }

    @Override
    public final void onSuccess(Object result) {
        // Cancelling first means the earlier pending release is replaced rather than joined by a
        // second one.
        this.controller.cameraHandler.cancel(this.controller.releaseWarmCameraFuture);
        this.controller.releaseWarmCameraFuture = this.controller.cameraHandler.postDelayed(new WarmCameraReleaseTask(this.controller), "release_warm_camera", 5000);
    }
}
