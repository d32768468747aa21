/*
 * Applies a new display rotation to the camera. It returns the current preview size, or null when
 * no camera is open.
 */
package app.feed;

import android.hardware.Camera;

import java.util.concurrent.Callable;

public final class OrientationCallable implements Callable<SizeEntry> {
    public final CameraDevice device;
    public final int rotation;

    public OrientationCallable(CameraDevice device, int rotation) {
        this.device = device;
        this.rotation = rotation;
    }

    @Override // java.util.concurrent.Callable
    public final SizeEntry call() {
        // The rotation is stored before the camera check, so it is kept even when no camera is
        // open and can be used once one is.
        this.device.rotation = this.rotation;
        if (this.device.camera != null) {
            Camera camera = this.device.camera;
            // The display orientation depends on both the stored rotation and which way the camera
            // faces.
            camera.setDisplayOrientation(CameraDevice.computeDisplayOrientation(this.device.rotation, this.device.cameraFacing));
        } else {
            return null;
        }
        return new SizeEntry(this.device.parametersHolder.getPreviewSize());
    }
}
