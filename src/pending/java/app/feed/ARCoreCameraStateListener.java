/*
 * Camera state callback tied to a preview setup delegate; the opened and error handlers are both
 * empty, so neither event has any effect.
 */
package app.feed;

import android.hardware.camera2.CameraDevice;

public final class ARCoreCameraStateListener implements CameraStateListener {
    public final ARCorePreviewSetupDelegate controller;

    public ARCoreCameraStateListener(ARCorePreviewSetupDelegate controller) {
        this.controller = controller;
    }

    @Override
    public final void onCameraOpened(CameraDevice cameraDevice) {
    }

    @Override
    public final void onCameraError(CameraDevice cameraDevice, int errorCode) {
    }
}
