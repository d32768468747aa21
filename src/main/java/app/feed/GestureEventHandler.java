package app.feed;

import android.view.GestureDetector;
import android.view.MotionEvent;

/** Gesture listener of a GestureHandler: claims the gestures that start on its view. */
public class GestureEventHandler extends GestureDetector.SimpleOnGestureListener {
    public final GestureHandler handler;

    public GestureEventHandler(GestureHandler handler) {
        this.handler = handler;
    }

    @Override
    public boolean onDown(MotionEvent e) {
        return true;
    }
}
