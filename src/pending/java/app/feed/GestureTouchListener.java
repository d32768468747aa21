/*
 * Passes every touch on the view to the GestureDetector, which drives listeners such as the fling
 * dismiss. It consumes each event regardless of what the detector did.
 */
package app.feed;

import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

public final class GestureTouchListener implements View.OnTouchListener {

    public final SelectorState selectorState;

    public final GestureDetector gestureDetector;

    public GestureTouchListener(SelectorState selectorState, GestureDetector gestureDetector) {
        this.selectorState = selectorState;
        this.gestureDetector = gestureDetector;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent ev) {
        this.gestureDetector.onTouchEvent(ev);
        // Returning true, including on the down event, keeps the view receiving the rest of the
        // gesture. The detector needs those later events to recognise a fling.
        return true;
    }
}
