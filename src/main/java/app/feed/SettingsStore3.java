package app.feed;

/** Opens camera sessions from their configuration (binding 25066). */
public final class SettingsStore3 {
    public CameraController3 create(CameraControllerConfig config) {
        return new CameraController3(config);
    }
}
