package app.feed;

import android.view.MotionEvent;
import android.view.ViewGroup;

/** Decides whether a view group takes a touch away from its children. */
public interface TouchInterceptorCallback {
    boolean onInterceptTouchEvent(ViewGroup group, MotionEvent event);
}
