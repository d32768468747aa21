package app.feed;

/** Which way a camera faces. */
public enum CameraFacing {
    FRONT,
    BACK
}
