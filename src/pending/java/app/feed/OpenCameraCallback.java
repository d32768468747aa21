/*
 * Receives the result of a camera open. On success it configures sizes, attaches the device to the
 * renderer and notifies the delegate. On failure it counts the attempt on the delegate. Once the
 * count exceeds the configured maximum it reports Failed to open camera; otherwise it retries
 * after 1000 ms on the injected handler.
 */
package app.feed;

import android.os.Handler;

public final class OpenCameraCallback extends CameraCallbackBase {
    public final CameraCaptureDelegate cameraDelegate;

    @Override
    public final void onSuccess() {
        // Order matters: attachCamera and notifyCameraOpened read the config and preview size that
        // configureCamera sets.
        CameraCaptureDelegate.configureCamera(this.cameraDelegate);
        this.cameraDelegate.mRenderer.attachCamera(this.cameraDelegate.mVideoSource, this.cameraDelegate.mCameraConfig, this.cameraDelegate.mPreviewSize);
        CameraCaptureDelegate.notifyCameraOpened(this.cameraDelegate);
    }

    public OpenCameraCallback(CameraCaptureDelegate cameraCoreController) {
        super(cameraCoreController);
        this.cameraDelegate = cameraCoreController;
    }

    @Override
    public final void onFailure(Throwable th) {
        CameraCaptureDelegate cameraCoreController = this.cameraDelegate;
        // The count is shared with flip attempts through the delegate and is reset only by
        // openCameraWithFacing, so earlier flip failures also count toward this limit.
        cameraCoreController.mOpenCameraRetryCount++;
        if (cameraCoreController.mOpenCameraRetryCount > ((ExperimentGate2) ServiceLocator2.get(1, 16659, this.cameraDelegate.mInjector)).getMaxRetries()) {
            CameraCaptureDelegate.notifyCameraFailed(this.cameraDelegate, "Failed to open camera", th);
            return;
        }
        Logger2.logWarning(CameraCaptureDelegate.TAG, "Retrying openCamera. Attempt %d", Integer.valueOf(this.cameraDelegate.mOpenCameraRetryCount));
        ((Handler) ServiceLocator2.get(0, 8286, this.cameraDelegate.mInjector)).postDelayed(new OpenRetryRunnable(this), 1000);
    }
}
