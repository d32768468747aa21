package app.feed;

import android.view.MotionEvent;
import android.view.View;

/** A touch event offered to a component's intercept handler before its children see it. */
public class InterceptTouchInput extends TouchEventInput {
    public InterceptTouchInput(View view, MotionEvent motionEvent) {
        super(view, motionEvent);
    }
}
