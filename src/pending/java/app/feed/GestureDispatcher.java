/*
 * Routes touches from a view to the camera gestures. dispatchTouch first offers the event to the
 * touch handler's detector, if gestures are enabled, and stops when the detector consumes it.
 * Otherwise, when the session is ready and the preview has started, each interceptor is tried in
 * list order until one returns true. setGestureEnabled adds the switch-camera gesture to that
 * interceptor list or removes it.
 */
package app.feed;

import android.content.Context;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class GestureDispatcher {
    public Context context;

    public final GestureHost host;
    public final List listeners;
    public List interceptors;
    public FocusGesture focusGesture;
    public PinchZoomGesture pinchZoomGesture;
    public SwitchCameraGesture switchCameraGesture;
    public boolean gesturesEnabled = true;
    public final List touchListeners;

    public TouchGestureHandler touchHandler;

    /**
     * The switch gesture is created on the first call, whether enabling or disabling. The same
     * instance is kept afterwards, so remove matches what add inserted.
     */
    public final void setGestureEnabled(boolean z) {
        if (this.switchCameraGesture == null) {
            this.switchCameraGesture = new SwitchCameraGesture(this.context, new GestureTouchListener(this));
        }
        if (z) {

            SwitchCameraGesture taps = this.switchCameraGesture;
            List newlist = this.interceptors;

            // The contains check stops repeated enable calls from inserting the gesture twice.
            if (!newlist.contains(taps))
                newlist.add(taps);
            return;
        }

        SwitchCameraGesture taps = this.switchCameraGesture;
        List newlist = this.interceptors;
        // Removing a gesture that is not in the list leaves the list unchanged.
        newlist.remove(taps);
    }

    public GestureDispatcher(Context ctx, GestureHost host) {
        this.listeners = new ArrayList();
        this.touchListeners = new ArrayList();
        this.host = host;
        this.interceptors = new ArrayList();
        this.context = ctx;
    }

    public static final void dispatchTouch(GestureDispatcher gestureDispatcher, View view, MotionEvent event) {
        // When gesturesEnabled is false, only the detector step is skipped; interceptors are still
        // tried below.
        if (gestureDispatcher.gesturesEnabled) {

            TouchGestureHandler gestureHandler = gestureDispatcher.touchHandler;
            if (gestureHandler != null) {
                int displayRotation = gestureDispatcher.host.controller.displayRotation;

                // The detector receives the controller's display rotation with each event. A true
                // result consumes the event, and interceptors are not consulted.
                if (gestureHandler.detector.handleTouch(event, displayRotation))
                    return;
            }
        }

        // If the camera is not ready or the preview has not started, no interceptor sees the event
        // and it goes unhandled.
        if (gestureDispatcher.host.controller.cameraSession.isReady() &&
                gestureDispatcher.host.controller.cameraSession.isPreviewStarted()) {
            Iterator iterator = gestureDispatcher.interceptors.iterator();
            while (iterator.hasNext()) {
                // Interceptors added earlier get the event first, and the first one to return true
                // stops the rest.
                TouchInterceptor4 interceptor = (TouchInterceptor4) iterator.next();
                if (interceptor.onTouch(view, event)) {
                    return;
                }
            }
        }
    }
}
