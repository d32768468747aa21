// Stand-in for the camera core's session: the device it opened (none while no camera is open) and
// which way it faces.
package app.feed;

public final class CameraSession {
    public CameraDevice camera;
    public CameraFacing2 facing = CameraFacing2.BACK;
}
