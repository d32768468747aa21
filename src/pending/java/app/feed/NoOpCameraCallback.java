/*
 * Camera callback holding a LegacyCameraController; both its success and error handlers return
 * without doing anything, so outcomes are dropped.
 */
package app.feed;

public final class NoOpCameraCallback extends CameraCallback {
    public final LegacyCameraController controller;

    public NoOpCameraCallback(LegacyCameraController controller) {
        this.controller = controller;
    }

    @Override
    public final void onSuccess(Object result) {
    }

    @Override
    public final void onError(Exception exception) {
    }
}
