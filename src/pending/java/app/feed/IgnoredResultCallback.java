/*
 * CameraCallback that discards both results and failures, for camera calls whose outcome needs no
 * handling.
 */
package app.feed;

public final class IgnoredResultCallback extends CameraCallback {
    public final CameraController2 camera;

    public IgnoredResultCallback(CameraController2 camera) {
        this.camera = camera;
    }

    @Override
    public final void onSuccess(Object result) {
    }

    @Override
    public final void onFailure(Exception error) {
    }
}
