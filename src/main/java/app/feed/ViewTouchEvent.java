package app.feed;

import android.view.MotionEvent;
import android.view.View;

/** Data of a touch: the touched view and the motion event. */
public class ViewTouchEvent {
    public final View view;
    public final MotionEvent event;

    public ViewTouchEvent(View view, MotionEvent event) {
        this.view = view;
        this.event = event;
    }
}
