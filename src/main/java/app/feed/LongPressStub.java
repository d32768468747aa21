/*
 * Gesture listener that overrides only long presses; every other gesture keeps the default
 * handling of its base class.
 */
package app.feed;

import android.view.GestureDetector;
import android.view.MotionEvent;

public final class LongPressStub extends GestureDetector.SimpleOnGestureListener {
    public LongPressStub() {
    }

    @Override
    public final void onLongPress(MotionEvent motionEvent) {
        throw null;
    }
}
