package app.feed;

/** Stand-in for the camera SDK's camera info (the device layer is outside the app's code): its capabilities. */
public final class Track3 {
    private final CameraCapabilitiesApi capabilities;

    public Track3(CameraCapabilitiesApi capabilities) {
        this.capabilities = capabilities;
    }

    public CameraCapabilitiesApi getCapabilities() {
        return capabilities;
    }
}
