/*
 * Relays camera lifecycle callbacks to the callback held by a CameraStateHolder. On camera events
 * and on opening, it first enables the controller's orientation listener if orientation tracking
 * is on. Closing is passed straight through and leaves the listener untouched.
 */
package app.feed;

public final class CameraStateListener2 implements CameraStateCallback {
    public final CameraController controller;
    public final CameraStateHolder stateHolder;

    public CameraStateListener2(CameraController cameraController, CameraStateHolder cameraStateHolder) {
        this.controller = cameraController;
        this.stateHolder = cameraStateHolder;
    }

    @Override
    public final void onCameraEvent(CameraEvent cameraEvent) {
        // The listener is enabled before the holder's callback is told, so orientation tracking is
        // already on when that callback runs.
        if (this.controller.orientationEnabled) {
            this.controller.orientationListener.enable();
        }
        this.stateHolder.callback.onCameraEvent(cameraEvent);
    }

    @Override
    public final void onCameraOpened() {
        if (this.controller.orientationEnabled) {
            this.controller.orientationListener.enable();
        }
        this.stateHolder.callback.onCameraOpened();
    }

    @Override
    public final void onCameraClosed() {
        this.stateHolder.callback.onCameraClosed();
    }
}
