/*
 * Handles the result of closing a camera device for a lifecycle wrapper. It reports the outcome to
 * the event logger, publishes the resulting camera state on the wrapper's state notifier, and
 * passes the result to the caller's callback through the wrapper's static notify helpers. Success
 * and error complete the notifier after notifying the caller, while cancel only reports and
 * forwards.
 */
package app.feed;

import android.util.Log;

import com.facebook.cameracore.camerasdk.camera.FbCameraPhysicalDeviceLifecycleWrapperV2;

public final class CameraCloseCallback implements CameraCallback2 {
    public final FbCameraPhysicalDeviceLifecycleWrapperV2 wrapper;
    public final ErrorReporter5 eventLogger;
    public final CameraCallback2 callback;

    public CameraCloseCallback(FbCameraPhysicalDeviceLifecycleWrapperV2 wrapper,
                               ErrorReporter5 eventLogger, CameraCallback2 callback) {
        this.wrapper = wrapper;
        this.eventLogger = eventLogger;
        this.callback = callback;
    }

    @Override
    public final void onSuccess() {
        eventLogger.reportCloseResult(Constants.SUCCESS);
        FbCameraPhysicalDeviceLifecycleWrapperV2 lifecycle = wrapper;
        // The CLOSED event carries the current session id.
        lifecycle.stateNotifier.publish(new CameraStateEvent(CameraState.CLOSED, lifecycle.session.sessionId));
        FbCameraPhysicalDeviceLifecycleWrapperV2.notifySuccess(wrapper, callback, false);
        // Completion comes after the state event and the callback, so both are issued before the
        // notifier finishes.
        wrapper.stateNotifier.complete();
    }

    @Override
    public final void onError(Throwable error) {
        eventLogger.reportCloseResult(Constants.FAILURE);
        FbCameraPhysicalDeviceLifecycleWrapperV2 lifecycle = wrapper;
        // A failed close can leave the device open, so the state published follows the open
        // tracker for this session's facing: OPENED if it still reports open, otherwise CLOSED.
        if (lifecycle.device.openTracker.isOpen(lifecycle.session.facing)) {
            lifecycle = wrapper;
            lifecycle.stateNotifier.publish(new CameraStateEvent(CameraState.OPENED, lifecycle.session.sessionId));
        } else {
            lifecycle = wrapper;
            lifecycle.stateNotifier.publish(new CameraStateEvent(CameraState.CLOSED, lifecycle.session.sessionId));
        }
        Log.e(FbCameraPhysicalDeviceLifecycleWrapperV2.class.getName(), "Close onError", error);
        FbCameraPhysicalDeviceLifecycleWrapperV2.notifyError(wrapper, callback, error);
        wrapper.stateNotifier.complete();
    }

    @Override
    public final void onCancel() {
        eventLogger.reportCloseResult(Constants.CANCELLED);
        FbCameraPhysicalDeviceLifecycleWrapperV2.notifyCancelled(wrapper, callback);
    }
}
