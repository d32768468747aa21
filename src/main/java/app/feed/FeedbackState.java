package app.feed;

import android.view.MotionEvent;
import android.view.ViewParent;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Keeps a horizontal list inside a vertical one scrolling sideways: while a finger is down on the
 * list, the lists above it may not take the gesture over (binding 41798).
 */
public final class FeedbackState {
    /** Never consumes the touch itself: the list scrolls as usual. */
    public boolean onInterceptTouch(RecyclerView list, MotionEvent event) {
        ViewParent parent = list.getParent();
        if (parent != null) {
            int action = event.getActionMasked();
            parent.requestDisallowInterceptTouchEvent(action == MotionEvent.ACTION_DOWN || action == MotionEvent.ACTION_MOVE);
        }
        return false;
    }
}
