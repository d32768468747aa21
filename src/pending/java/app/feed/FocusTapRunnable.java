/*
 * Does the work of a posted tap. If tap-to-focus is still enabled and the camera session is ready
 * with a camera, it focuses that camera on the tap point, passing the gesture's stored width and
 * height. It then walks the dispatcher's listener list while holding that list's lock.
 */
package app.feed;

import android.view.MotionEvent;

public final class FocusTapRunnable implements Runnable {
    public static final String __redex_internal_original_name = "com.facebook.cameracore.cameracontroller.gestures.FocusGesture$FocusGestureListener$1";
    public final FocusGestureListener listener;
    public final MotionEvent motionEvent;

    public FocusTapRunnable(FocusGestureListener focusGestureListener, MotionEvent motionEvent) {
        this.listener = focusGestureListener;
        this.motionEvent = motionEvent;
    }

    @Override
    public final void run() {
        // The setting is checked again here because the tap was queued earlier and the setting may
        // have changed since then.
        if (this.listener.gesture.controller.dispatcher.host.isTapToFocusEnabled()) {
            FocusGestureController focusGestureController = this.listener.gesture.controller;
            float x = this.motionEvent.getX();
            float y = this.motionEvent.getY();
            FocusGesture focusGesture = this.listener.gesture;
            int width = focusGesture.width;
            int height = focusGesture.height;
            if (focusGestureController.dispatcher.host.controller.cameraSession.isReady()) {
                CameraController cameraController = focusGestureController.dispatcher.host.controller;
                if (cameraController.cameraSession.isReady()) {
                    // getCamera can return null even when the session is ready; in that case no
                    // focus request is made.
                    TrackSelector camera = cameraController.cameraSession.getCamera();
                    if (camera != null) {
                        // x and y are the raw event coordinates, passed unscaled along with the
                        // gesture's width and height.
                        camera.focus(x, y, width, height);
                    }
                }
            }
        }
        FocusGestureController focusGestureController = this.listener.gesture.controller;
        this.motionEvent.getX();
        this.motionEvent.getY();
        // The listener list itself is the lock, so this walk cannot overlap other code that
        // synchronizes on the same list.
        synchronized (focusGestureController.dispatcher.listeners) {
            // The listeners are walked without being notified.
            for (Object subscriber : focusGestureController.dispatcher.listeners) {
            }
        }
    }
}
