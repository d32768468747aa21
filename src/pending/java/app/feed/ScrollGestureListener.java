/*
 * Turns vertical drags in the browser into show and hide moves of the controller's animator. A
 * drag down reverses the animator and marks the banner hidden, and a drag up starts it and marks
 * the banner shown. Drags are ignored while an animation runs, so that one gesture does not start
 * several moves.
 */
package app.feed;

import android.view.GestureDetector;
import android.view.MotionEvent;

public final class ScrollGestureListener extends GestureDetector.SimpleOnGestureListener {

    public final TodayInIabController controller;

    public ScrollGestureListener(TodayInIabController controller) {
        super();
        this.controller = controller;
    }

    @Override
    public boolean onScroll(MotionEvent motionEvent, MotionEvent motionEvent2, float f, float f2) {
        TodayInIabController controller = this.controller;
        boolean running = controller.animator.isRunning();

        // Either event can be null here, so a drag without both its start and current event is
        // ignored.
        boolean eventValid = !running && motionEvent != null && motionEvent2 != null;

        if (eventValid) {
            // Raw screen Y is used, so the result is the total drag since the gesture began and
            // not the step since the last callback; for example, 500 to 520 gives +20, a downward
            // drag.
            float deltaY = motionEvent2.getRawY() - motionEvent.getRawY();
            if (deltaY > 0.0f) {
                TodayInIabController controller2 = this.controller;
                // The hidden flag stops a second reverse while the banner is already hidden during
                // the same long drag.
                if (!controller2.hidden && !controller2.animator.isRunning()) {
                    /* Downward drag: reverse the animator and mark as hidden. */

                    TodayInIabController controller3 = this.controller;
                    controller3.animator.reverse();
                    controller3.hidden = true;
                }
            } else if (deltaY < 0.0f) {
                TodayInIabController controller4 = this.controller;
                if (controller4.hidden && !controller4.animator.isRunning()) {
                    /* Upward drag: start the animator and mark as shown. */

                    TodayInIabController controller5 = this.controller;
                    controller5.animator.start();
                    controller5.hidden = false;
                }
            }
        }

        // Returning false leaves the scroll unconsumed, so the views underneath still scroll
        // normally.
        return false;
    }
}
