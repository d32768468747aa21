/*
 * Turns a double tap into a camera switch, but only when switching is possible. The switch itself
 * is posted to the gesture's handler as a DoubleTapRunnable.
 */
package app.feed;

import android.view.GestureDetector;
import android.view.MotionEvent;

public final class DoubleTapGestureListener extends GestureDetector.SimpleOnGestureListener {
    public final SwitchCameraGesture gesture;

    public DoubleTapGestureListener(SwitchCameraGesture switchCameraGesture) {
        this.gesture = switchCameraGesture;
    }

    @Override
    public final boolean onDoubleTap(MotionEvent motionEvent) {
        CameraSession cameraSession = this.gesture.touchListener.dispatcher.host.controller.cameraSession;

        // A switch needs an active camera that is open and more than one registered camera id.
        // With a single camera the tap is reported as unconsumed.
        boolean canSwitch = CameraSession.hasActiveCamera(cameraSession)
                && cameraSession.activeCamera.camera != null
                && cameraSession.activeCamera.camera.isOpen()
                && SessionRegistry.getCameraIds().size() > 1;

        if (!canSwitch) {
            return false;
        }

        // The switch runs later on the handler's thread, not inside touch dispatch; returning true
        // marks the tap as consumed.
        this.gesture.handler.post(new DoubleTapRunnable(this));
        return true;
    }
}
