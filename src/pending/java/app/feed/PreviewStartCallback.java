/*
 * Delivers a preview start result to the device's pending callback, then clears it so a later
 * result cannot reach the same callback twice. On failure it also fails the session marker and
 * wraps the error in a CameraException.
 */
package app.feed;

import com.facebook.cameracore.camerasdk.fboptic.Camera1Device;

public final class PreviewStartCallback implements ResultCallback {
    public final Camera1Device device;
    public final CameraSession settings;

    public PreviewStartCallback(Camera1Device device, CameraSession settings) {
        this.device = device;
        this.settings = settings;
    }

    @Override
    public final void onSuccess(Object obj) {
        CameraCallback2 callback = device.pendingCallback;
        if (callback != null) {
            callback.onSuccess();
            // The field is cleared after the callback runs, so if the callback throws, it stays
            // pending.
            device.pendingCallback = null;
        }
    }

    @Override
    public final void onFailure(Throwable error) {
        settings.getLogger().markerFail(16);
        CameraCallback2 callback = this.device.pendingCallback;
        if (callback != null) {
            callback.onError(new CameraException("Failed to start preview", error));
            device.pendingCallback = null;
        }
    }
}
