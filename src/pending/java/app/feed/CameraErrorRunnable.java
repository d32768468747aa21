/*
 * Captures a device, callback, error and session so that error delivery can be run later as a
 * Runnable. Running it hands all four values to Camera1Device.deliverError unchanged.
 */
package app.feed;

import com.facebook.cameracore.camerasdk.fboptic.Camera1Device;

public final class CameraErrorRunnable implements Runnable {
    public final Camera1Device device;
    public final CameraCallback2 callback;
    public final Throwable error;
    public final CameraSession settings;

    public CameraErrorRunnable(Camera1Device device, CameraCallback2 callback,
                               Throwable error, CameraSession settings) {
        this.device = device;
        this.callback = callback;
        this.error = error;
        this.settings = settings;
    }

    @Override
    public final void run() {
        // Each run repeats the delivery with the same captured values.
        Camera1Device.deliverError(device, callback, error, settings);
    }
}
