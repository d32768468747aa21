/*
 * Holds the camera facing for a CameraConfiguration. It starts at BACK, or copies the facing of an
 * existing configuration so that it can be changed.
 */
package app.feed;

/** Builds a {@link CameraConfiguration}. */
public final class CameraConfigurationBuilder {
    public CameraFacing cameraFacing = CameraFacing.BACK;

    public CameraConfigurationBuilder() {}

    public CameraConfigurationBuilder(CameraConfiguration configuration) {
        this.cameraFacing = configuration.cameraFacing;
    }
}
