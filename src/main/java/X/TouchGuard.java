package X;

import android.view.MotionEvent;

/** A carousel page that keeps a touch for itself: true stops the pager from taking it. */
public interface TouchGuard {
    boolean shouldIntercept(MotionEvent event);
}
