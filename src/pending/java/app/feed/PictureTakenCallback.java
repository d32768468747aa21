/*
 * Camera picture callback that restarts the preview right after a capture. It then hands the JPEG
 * bytes to the main handler for delivery.
 */
package app.feed;

import android.hardware.Camera;

public final class PictureTakenCallback implements Camera.PictureCallback {
    public final TakePictureCallable takePictureCallable;

    public PictureTakenCallback(TakePictureCallable takePictureCallable) {
        this.takePictureCallable = takePictureCallable;
    }

    @Override // android.hardware.Camera.PictureCallback
    public final void onPictureTaken(byte[] data, Camera camera) {
        if (this.takePictureCallable.device.camera != null) {
            // Restarting the preview and setting previewRunning happen together under cameraLock,
            // so other holders of the lock never see one without the other.
            synchronized (this.takePictureCallable.device.cameraLock) {
                this.takePictureCallable.device.camera.startPreview();
                this.takePictureCallable.device.previewRunning = true;
            }
            // This flag is set outside the lock, and only when a camera is present.
            this.takePictureCallable.device.pictureJustTaken = true;
        }
        // Delivery is posted even when the camera has gone, so the request always gets either data
        // or an error.
        CameraThreads.mainHandler.post(new JpegDeliveryRunnable(this, data));
    }
}
