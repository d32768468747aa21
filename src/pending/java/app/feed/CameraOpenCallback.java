/*
 * Reacts to the outcome of an earlier step on a lifecycle wrapper, and each path first clears the
 * wrapper's isTransitioning flag. On success it starts a close of the device with a
 * CameraCloseCallback chained to the same caller callback. On error or cancel it reports a close
 * result and forwards to the caller.
 */
package app.feed;

import com.facebook.cameracore.camerasdk.camera.FbCameraPhysicalDeviceLifecycleWrapperV2;
import com.facebook.cameracore.camerasdk.fboptic.Camera1Device;

public final class CameraOpenCallback implements CameraCallback2 {
    public final FbCameraPhysicalDeviceLifecycleWrapperV2 wrapper;
    public final CameraCallback2 callback;
    public final ErrorReporter5 eventLogger;

    public CameraOpenCallback(FbCameraPhysicalDeviceLifecycleWrapperV2 wrapper, CameraCallback2 callback,
                              ErrorReporter5 eventLogger) {
        this.wrapper = wrapper;
        this.callback = callback;
        this.eventLogger = eventLogger;
    }

    @Override
    public final void onSuccess() {
        wrapper.isTransitioning = false;
        FbCameraPhysicalDeviceLifecycleWrapperV2 lifecycle = wrapper;
        Camera1Device device = lifecycle.device;
        ErrorReporter5 logger = lifecycle.session.getLogger();
        // The caller is not notified here; the chained CameraCloseCallback notifies it when the
        // close finishes, using the session's current logger rather than the eventLogger field.
        Camera1Device.close(device, new CameraCloseCallback(lifecycle, logger, callback), null, wrapper.session);
    }

    @Override
    public final void onError(Throwable error) {
        wrapper.isTransitioning = false;
        // Failure goes through reportCloseResult, the same reporting call that CameraCloseCallback
        // uses.
        eventLogger.reportCloseResult(Constants.FAILURE);
        FbCameraPhysicalDeviceLifecycleWrapperV2.notifyError(wrapper, callback, error);
    }

    @Override
    public final void onCancel() {
        wrapper.isTransitioning = false;
        eventLogger.reportCloseResult(Constants.CANCELLED);
        FbCameraPhysicalDeviceLifecycleWrapperV2.notifyCancelled(wrapper, callback);
    }
}
