/*
 * Camera-closed callback that holds a preview setup delegate, but its handler does nothing when
 * the camera closes.
 */
package app.feed;

import android.hardware.camera2.CameraDevice;

public final class ARCoreCameraClosedListener implements CameraClosedListener {
    public final ARCorePreviewSetupDelegate controller;

    public ARCoreCameraClosedListener(ARCorePreviewSetupDelegate controller) {
        this.controller = controller;
    }

    @Override
    public final void onCameraClosed(CameraDevice cameraDevice) {
    }
}
