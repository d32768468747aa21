/*
 * Locks touch handling to one view id and parent. setInterceptingParent tells the new parent not
 * to intercept and releases the previous one. onInterceptTouchEvent then intercepts, except on
 * ACTION_UP, for the group whose id matches. An id of -1 means nothing is locked.
 */
package app.feed;

import android.view.MotionEvent;
import android.view.ViewGroup;
import android.view.ViewParent;

public final class TouchInterceptor3 implements TouchInterceptorCallback {
    public ViewParent lockedParent;
    public volatile int lockedId = -1;

    public final void setInterceptingParent(int id, ViewParent parent) {
        this.lockedId = id;
        ViewParent previous = this.lockedParent;
        // The previous parent is always released first, so passing a null parent just drops the
        // lock on it while the new id is still recorded.
        if(previous != null) {
            previous.requestDisallowInterceptTouchEvent(false);
            this.lockedParent = null;
        }

        if(parent != null) {
            parent.requestDisallowInterceptTouchEvent(true);
            this.lockedParent = parent;
        }

    }

    @Override
    public boolean onInterceptTouchEvent(ViewGroup group, MotionEvent event) {
        int id = this.lockedId;
        // Intercepts only for the locked view's id and never on ACTION_UP.
        return id != -1 && MotionEvent.ACTION_UP != event.getAction() && group.getId() == id;
    }
}
