package app.feed;

/** Stand-in for the camera SDK's flash modes (the device layer is outside the app's code). */
public enum FocusMode {
    OFF,
    ON,
    TORCH,
    /** The screen lights up as a flash (front cameras with no flash of their own). */
    SOFTWARE_ON
}
