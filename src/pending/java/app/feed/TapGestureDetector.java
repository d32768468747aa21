/*
 * Turns a touch event into an ended tap gesture and dispatches it through the touch service, but
 * only when the service lists tap among its enabled gesture types.
 */
package app.feed;

import android.view.MotionEvent;

import com.facebook.cameracore.mediapipeline.services.touch.implementation.Gesture$GestureState;
import com.facebook.cameracore.mediapipeline.services.touch.implementation.Gesture$GestureType;
import com.facebook.cameracore.mediapipeline.services.touch.implementation.TapGesture;

public final class TapGestureDetector {
    public final TouchService touchService;
    public float pointerX;
    public float pointerY;
    public boolean active;

    public TapGestureDetector(TouchService touchService) {
        this.touchService = touchService;
        this.active = true;
    }

    public final boolean handleTouch(MotionEvent event) {
        // When tap is not enabled, it marks a tap as pending and resets touch state if the stored
        // touch point is exactly at the origin. The event is then reported as unhandled.
        if (!this.touchService.gestureTypes.contains(Gesture$GestureType.TAP)) {
            TouchService service = this.touchService;
            service.tapPending = true;
            if (service.touchX == 0 && service.touchY == 0) {
                TouchService.resetTouch(service);
            }
            return false;
        }
        // Each tap gets a fresh gesture id. The gesture carries the event coordinates plus the
        // stored pointer position and the active flag, which starts true.
        long gestureId = TouchService.nextGestureId(this.touchService, Gesture$GestureType.TAP);
        TapGesture tapGesture = new TapGesture(gestureId, event.getX(), event.getY(), Gesture$GestureState.ENDED, this.active, this.pointerX, this.pointerY);
        TouchService.dispatch(this.touchService, tapGesture);
        return true;
    }
}
