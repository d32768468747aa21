package app.feed;

/** Stand-in for the camera SDK's camera characteristics (the device layer is outside the app's code): which way it faces. */
public final class ResolutionSelector {
    public final CameraFacing facing;

    public ResolutionSelector(CameraFacing facing) {
        this.facing = facing;
    }
}
