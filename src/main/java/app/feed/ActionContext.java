package app.feed;

import X.CameraController;

/** The environment (camera, screen) that an {@link Action} runs in. */
public interface ActionContext {
    /** The size the camera records at; 0x0 while unknown. */
    Dimensions getRecordingSize();

    /** The open camera, or null when none is open. */
    CameraController getCameraController();

    /** Whether a camera is open to act on. */
    default boolean isCameraAvailable() {
        return getCameraController() != null;
    }
}
