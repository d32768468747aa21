package app.feed;

import android.view.MotionEvent;
import android.view.View;

/** An art item's view being dragged on post capture, and the move that drags it. */
public final class DraggedComponent {
    public final MotionEvent motionEvent;
    public final View view;

    public DraggedComponent(MotionEvent motionEvent, View view) {
        this.motionEvent = motionEvent;
        this.view = view;
    }
}
