/*
 * Receives the result of reopening the camera during a flip. On success it configures sizes,
 * attaches the device to the renderer, notifies the delegate and logs the flip. On failure it
 * increments the delegate's shared retry count. Once the count exceeds the configured maximum it
 * reports the failure; otherwise it retries after 1000 ms through the injected handler.
 */
package app.feed;

import android.os.Handler;

import java.util.Map;

public final class FlipCameraCallback extends CameraCallbackBase {
    public final CameraCaptureDelegate cameraDelegate;

    @Override
    public final void onSuccess() {
        // Must run before attachCamera and notifyCameraOpened, since both read the config and
        // preview size it sets.
        CameraCaptureDelegate.configureCamera(this.cameraDelegate);
        this.cameraDelegate.mRenderer.attachCamera(this.cameraDelegate.mVideoSource, this.cameraDelegate.mCameraConfig, this.cameraDelegate.mPreviewSize);
        CameraCaptureDelegate.notifyCameraOpened(this.cameraDelegate);
        Map params = CameraCaptureDelegate.buildEventParams(this.cameraDelegate, "notify_on_camera_flipped");
        ((EventLogger) ServiceLocator2.get(3, 16917, this.cameraDelegate.mInjector)).log(params);
    }

    @Override
    public final void onFailure(Throwable th) {
        CameraCaptureDelegate cameraCoreController = this.cameraDelegate;
        cameraCoreController.mOpenCameraRetryCount++;
        // Example: with a maximum of 3, failures 1 to 3 schedule a retry and the fourth reports
        // Failed to flip camera, with no further retry.
        if (cameraCoreController.mOpenCameraRetryCount > ((ExperimentGate2) ServiceLocator2.get(1, 16659, this.cameraDelegate.mInjector)).getMaxRetries()) {
            CameraCaptureDelegate.notifyCameraFailed(this.cameraDelegate, "Failed to flip camera", th);
            return;
        }
        Logger2.logWarning(CameraCaptureDelegate.TAG, "Retrying flipCamera. Attempt %d", Integer.valueOf(this.cameraDelegate.mOpenCameraRetryCount));
        ((Handler) ServiceLocator2.get(0, 8286, this.cameraDelegate.mInjector)).postDelayed(new FlipRetryRunnable(this), 1000);
    }

    public FlipCameraCallback(CameraCaptureDelegate cameraCoreController) {
        super(cameraCoreController);
        this.cameraDelegate = cameraCoreController;
    }
}
