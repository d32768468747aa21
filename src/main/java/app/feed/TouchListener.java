package app.feed;

import android.view.MotionEvent;
import android.view.View;

/** Takes the touch events a component's view receives; true when it consumed the event. */
public interface TouchListener {
    boolean onTouch(View view, MotionEvent event);
}
