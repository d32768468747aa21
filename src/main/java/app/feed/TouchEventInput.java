package app.feed;

import android.view.MotionEvent;
import android.view.View;

/** A touch event delivered to a component's touch handler (the motion event also under motionEvent). */
public class TouchEventInput extends ViewTouchEvent {
    public final MotionEvent motionEvent;

    public TouchEventInput(View view, MotionEvent motionEvent) {
        super(view, motionEvent);
        this.motionEvent = motionEvent;
    }
}
