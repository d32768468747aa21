/*
 * Clears the device's isFocusing flag when a focus change reports failure, interruption or
 * cancellation. Any other status leaves the device unchanged, and the point is never read.
 */
package app.feed;

import android.graphics.Point;

import com.facebook.cameracore.camerasdk.fboptic.Camera1Device;

public final class FocusAreaListener implements FocusChangeListener {
    public final Camera1Device device;

    public FocusAreaListener(Camera1Device camera1Device) {
        this.device = camera1Device;
    }

    @Override
    public final void onFocusChanged(Integer status, Point point) {
        if (status == Constants.FAILURE ||
                status == Constants.INTERRUPTED ||
                status == Constants.CANCELLED) {
            this.device.isFocusing = false;
        }
    }
}
