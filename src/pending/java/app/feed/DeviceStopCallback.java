/*
 * Wraps a photo callback so that when a capture stops or fails, preview resumes on the device
 * before the wrapped callback is told. Data and completion pass straight through.
 */
package app.feed;

import com.facebook.cameracore.camerasdk.fboptic.Camera1Device;

public final class DeviceStopCallback implements PhotoCallback {
    public final Camera1Device device;
    public final PhotoCallback delegate;
    public final CameraSession settings;

    public DeviceStopCallback(Camera1Device device, PhotoCallback delegate, CameraSession settings) {
        this.device = device;
        this.delegate = delegate;
        this.settings = settings;
    }

    @Override
    public final void onData(byte[] data) {
        delegate.onData(data);
    }

    @Override
    public final void onCompleted() {
        delegate.onCompleted();
    }

    @Override
    public final void onStopped() {
        Camera1Device device = this.device;
        // The device's trackParameters are read at stop time, so preview resumes with whatever
        // parameters were last stored on the device.
        Camera1Device.resumePreview(device, device.trackParameters, settings);
        delegate.onStopped();
    }

    @Override
    public final void onError(CaptureError error) {
        Camera1Device device = this.device;
        // As in onStopped, preview resumes before the delegate learns of the error.
        Camera1Device.resumePreview(device, device.trackParameters, settings);
        delegate.onError(error);
    }
}
