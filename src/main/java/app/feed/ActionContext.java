package app.feed;

import X.CameraController;

/** The environment (camera, screen) that an {@link Action} runs in. */
public interface ActionContext {
    /** The message that asks the camera screen to transcode what was captured. */
    String TRANSCODE_ACTION = "ActionContext.TRANSCODE_ACTION";

    /** The size the camera records at; 0x0 while unknown. */
    Dimensions getRecordingSize();

    /** The open camera, or null when none is open. */
    CameraController getCameraController();

    /** Whether a camera is open to act on. */
    default boolean isCameraAvailable() {
        return getCameraController() != null;
    }

    /** Sets the open camera's flash mode; false when no camera is open or it can't take the mode. */
    default boolean setFlashMode(FocusMode mode) {
        CameraController controller = getCameraController();
        return controller != null && controller.cameraDevice.setFlashMode(mode);
    }

    /** Switches the open camera to the other one, telling callback how it went; false when none is open. */
    default boolean switchCamera(CameraCallback2 callback) {
        CameraController controller = getCameraController();
        if (controller == null) {
            return false;
        }
        controller.cameraDevice.switchCamera(callback);
        return true;
    }
}
