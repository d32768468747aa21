package app.feed;

/** Which camera a camera session opens. */
public enum CameraFacing2 {
    FRONT,
    BACK
}
