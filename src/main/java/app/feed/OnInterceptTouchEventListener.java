/*
 * Hook that MapContainerView asks about each touch event; returning true makes the container
 * intercept the gesture from its child map view.
 */
package app.feed;

import android.view.MotionEvent;

public interface OnInterceptTouchEventListener {
    boolean onInterceptTouchEvent(MotionEvent motionEvent);
}
