/*
 * Watches touch events on the comments drawer's RecyclerView to decide how vertical drags are
 * handled. A down event records its y position. A downward move either returns INTERCEPT while the
 * drawer's state is 4, or tells the parent whether it may intercept, based on where the first item
 * sits. Every other path returns CHANNEL.
 */
package app.feed;

import android.view.MotionEvent;
import android.view.View;
import android.view.ViewParent;

import androidx.recyclerview.widget.RecyclerView;

import com.facebook.facecast.liveqa.view.LiveQACommentsDrawerView;

public final class DrawerTouchInterceptor implements TouchPositionResolver {
    public float lastTouchY;
    public final LiveQACommentsDrawerView drawerView;

    public DrawerTouchInterceptor(LiveQACommentsDrawerView drawerView) {
        this.drawerView = drawerView;
    }

    @Override
    public final Integer getTouchPosition(RecyclerView rv, MotionEvent ev) {
        switch (ev.getAction()) {
            // Action 0 is MotionEvent.ACTION_DOWN and 2 is ACTION_MOVE; other actions fall through
            // to the default return.
            case 0:
                this.lastTouchY = ev.getY();
                break;
            case 2:
                float currentY = ev.getY();
                // lastTouchY is updated only on down, so this is measured from the touch-down
                // point. Example: down at 100, move at 130, giving +30, a downward drag.
                float gestureDirection = currentY - this.lastTouchY;
                BinderLayoutManager layoutManager = rv.A0M;
                if (layoutManager != null) {
                    View topView = layoutManager.findViewByPosition(0);
                    if (gestureDirection > 0) {
                        if (this.drawerView.drawerState.state == 4) {
                            return Constants.INTERCEPT;
                        }

                        // Let the parent intercept only while the first item sits at the top
                        boolean shouldInterceptEvent;
                        ViewParent parent = rv.getParent();
                        // Example: first item top at -12, or not laid out (null), so the parent is
                        // disallowed from intercepting; top at 0, so the parent may intercept.
                        if (topView == null || topView.getTop() < 0) {
                            shouldInterceptEvent = true;
                        } else {
                            shouldInterceptEvent = false;
                        }

                        parent.requestDisallowInterceptTouchEvent(shouldInterceptEvent);
                    }
                }
                break;
        }
        return Constants.CHANNEL;
    }
}
