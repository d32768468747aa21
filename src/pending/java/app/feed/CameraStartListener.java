/*
 * Handles a camera error for one camera id. It converts the error code and message to an
 * FbCameraStateException, unregisters itself from OpticCamera's error listeners, and drops any
 * pending open request for that id. An error flagged as closing the camera also gets the device's
 * closed-camera handling, and the exception is finally passed to the optional callback.
 */
package app.feed;

import com.facebook.cameracore.camerasdk.common.FbCameraStateException;
import com.facebook.cameracore.camerasdk.fboptic.Camera1Device;

public final class CameraStartListener implements CameraErrorListener {
    public final Camera1Device device;
    public final String cameraId;
    public final ErrorReporter5 eventLogger;
    public final CameraFacing2 facing;
    public final CameraErrorCallback callback;

    public CameraStartListener(Camera1Device device, String cameraId,
                               ErrorReporter5 eventLogger, CameraFacing2 facing,
                               CameraErrorCallback callback) {
        this.device = device;
        this.cameraId = cameraId;
        this.eventLogger = eventLogger;
        this.facing = facing;
        this.callback = callback;
    }

    @Override
    public final void onError(int i, String str) {
        FbCameraStateException error = FbCameraStateException.fromError(i, str);
        OpticCamera instance = OpticCamera.INSTANCE;
        if (this == null) {
            throw new IllegalArgumentException("listener is required");
        }
        // The listener removes itself before the cleanup, so it does not stay registered after
        // handling this error.
        instance.errorListeners.remove(this);
        // Only an id still waiting in openRequests is removed, and an id that is already gone is
        // left alone.
        if (this.device.openRequests.containsKey(this.cameraId)) {
            this.device.openRequests.remove(this.cameraId);
        }
        // Only errors flagged as closing the camera trigger the closed-camera handling, and all
        // other errors only reach the callback.
        if (error.mIsCameraClosed) {
            Camera1Device.handleCameraClosed(this.device, this.cameraId, this.eventLogger, this.facing);
        }
        // With no callback, the cleanup above still happens but the error is not passed on.
        if (this.callback != null) {
            this.callback.onCameraError(error);
        }
    }
}
