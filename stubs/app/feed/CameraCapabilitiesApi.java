package app.feed;

import java.util.List;

/** Stand-in for the camera SDK's capabilities of a camera (the device layer is outside the app's code): its flash modes. */
public final class CameraCapabilitiesApi {
    private final List<FocusMode> supportedModes;

    public CameraCapabilitiesApi(List<FocusMode> supportedModes) {
        this.supportedModes = supportedModes;
    }

    public List<FocusMode> getSupportedModes() {
        return supportedModes;
    }
}
