/*
 * Holds one fixed reference to a CameraController.
 */
package app.feed;

public final class ControllerHolder2 {
    public final CameraController cameraController;

    public ControllerHolder2(CameraController cameraController) {
        this.cameraController = cameraController;
    }
}
