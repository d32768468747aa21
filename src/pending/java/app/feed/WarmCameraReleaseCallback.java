/*
 * Same rescheduling for LegacyCameraController. On success the pending release future is cancelled
 * and replaced by a ReleaseWarmCameraTask posted after 5000. Errors are ignored, which leaves any
 * scheduled release in place.
 */
package app.feed;

public final class WarmCameraReleaseCallback extends CameraCallback {
    public final LegacyCameraController controller;

    public WarmCameraReleaseCallback(LegacyCameraController controller) {
        this.controller = controller;
    }

    @Override
    public final void onSuccess(Object result) {
        this.controller.cameraHandler.cancel(this.controller.releaseWarmCameraFuture);
        this.controller.releaseWarmCameraFuture = this.controller.cameraHandler.postDelayed(new ReleaseWarmCameraTask(this.controller), "release_warm_camera", 5000);
    }

    @Override
    public final void onError(Exception exception) {
    }
}
