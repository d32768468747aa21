/*
 * CameraCallback that ignores both success and failure, the same no-op behaviour as
 * IgnoredResultCallback.
 */
package app.feed;

public final class SilentCameraCallback extends CameraCallback {
    public final CameraController2 camera;

    public SilentCameraCallback(CameraController2 camera) {
        this.camera = camera;
    }

    @Override
    public final void onSuccess(Object result) {
    }

    @Override
    public final void onFailure(Exception error) {
    }
}
