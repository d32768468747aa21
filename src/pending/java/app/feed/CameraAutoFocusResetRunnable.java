/*
 * Runnable that detaches the focus change listener from the holder's device, but only while that
 * device still has a camera.
 */
package app.feed;

public final class CameraAutoFocusResetRunnable implements Runnable {
    public final CameraDeviceHolder holder;

    public CameraAutoFocusResetRunnable(CameraDeviceHolder holder) {
        this.holder = holder;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // The flag only tests whether a camera object is present, not whether a preview is
        // running.
        boolean isPreviewActive = this.holder.device.camera != null;
        if (isPreviewActive) {
            this.holder.device.setFocusChangeListener(null);
        }
    }
}
