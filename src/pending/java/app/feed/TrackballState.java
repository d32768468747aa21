/*
 * Groups the camera, control state and key controller used by trackball handling. It also holds
 * the pending long-press timeout, which the timeout clears to null after firing.
 */
package app.feed;

public final class TrackballState {
    public final ControlState controlState;
    public final CameraController mapConfig;
    public final MapKeyController keyController;
    public TrackballLongPressTimeoutRunnable timeoutRunnable;

    public TrackballState(CameraController cameraController, ControlState controlState, MapKeyController mapKeyController) {
        this.mapConfig = cameraController;
        this.controlState = controlState;
        this.keyController = mapKeyController;
    }
}
