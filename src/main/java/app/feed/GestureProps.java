package app.feed;

import android.view.MotionEvent;
import android.view.View;

/** Props shared by a gesture-intercepting component and its touch state: events reach the handler's detector while enabled. */
public abstract class GestureProps implements TouchListener {
    public MutationContext events;
    public GestureHandler handler;

    public GestureProps(MutationContext events, GestureHandler handler) {
        this.events = events;
        this.handler = handler;
    }

    public abstract boolean isEnabled();

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        return isEnabled() && handler != null && handler.gestureDetector.onTouchEvent(event);
    }
}
