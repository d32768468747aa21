/*
 * Holds a Camera1 device, a photo callback, track parameters and a camera session as final fields
 * set once by the constructor, with no behaviour of its own.
 */
package app.feed;

import com.facebook.cameracore.camerasdk.fboptic.Camera1Device;

public final class CameraConfigHolder {
    public final Camera1Device device;
    public final PhotoCallback delegate;
    public final TrackParameterUpdate settings;
    public final CameraSession config;

    public CameraConfigHolder(Camera1Device device,
                               PhotoCallback delegate, TrackParameterUpdate settings, CameraSession config) {
        this.device = device;
        this.delegate = delegate;
        this.settings = settings;
        this.config = config;
    }
}
