/*
 * On a confirmed single tap, posts a FocusTapRunnable carrying the event to the gesture's handler.
 */
package app.feed;

import android.view.GestureDetector;
import android.view.MotionEvent;

public final class FocusGestureListener extends GestureDetector.SimpleOnGestureListener {
    public final FocusGesture gesture;

    public FocusGestureListener(FocusGesture focusGesture) {
        this.gesture = focusGesture;
    }

    @Override
    public final boolean onSingleTapConfirmed(MotionEvent motionEvent) {
        // The runnable is posted whether or not tap-to-focus is enabled; the return value only
        // reports the setting as it stands at tap time.
        this.gesture.handler.post(new FocusTapRunnable(this, motionEvent));
        return this.gesture.controller.dispatcher.host.isTapToFocusEnabled();
    }
}
