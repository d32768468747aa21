/*
 * Forwards scroll-view touch callbacks to a SwipeTouchTracker. A touch that ends releases any
 * active swipe. A scroll turns a pending state into idle, feeds drag positions to the tracker
 * while swiping, or re-enables scrolling when idle.
 */
package app.feed;

import android.view.MotionEvent;

import com.facebook.widget.ScrollingAwareScrollView;

public final class SwipeTouchListener implements ScrollListener2 {
    public final SwipeTouchTracker controller;

    @Override
    public final void onTouchUp(MotionEvent motionEvent) {
        int action = motionEvent.getAction();
        // Actions 1 and 3 are MotionEvent's ACTION_UP and ACTION_CANCEL. Any other action only
        // logs a warning, and the release below still runs.
        if (action != 3 && action != 1) {
            Logger2.warn("SwipeableTouchEventController", "ScrollAwareScrollView::onTouchUp is triggered when action isn't cancel or up. action : %d", Integer.valueOf(motionEvent.getAction()));
        }
        SwipeTouchTracker swipeTouchTracker = this.controller;
        if (swipeTouchTracker.mSwipeState.isSwiping()) {
            // release(false) happens only while a swipe is active; other states are left alone.
            swipeTouchTracker.release(false);
        }
    }

    @Override
    public final void onScroll(ScrollingAwareScrollView scrollingAwareScrollView, MotionEvent motionEvent, MotionEvent motionEvent2, float f, float f2) {
        SwipeTouchTracker swipeTouchTracker = this.controller;
        SwipeState swipeState = swipeTouchTracker.mSwipeState;
        Integer state = swipeState.state;
        // The first scroll after a pending state only moves the tracker to idle, without dragging.
        if (state == Constants.PENDING) {
            SwipeTouchTracker.setState(swipeTouchTracker, Constants.IDLE);
        } else {
            if (swipeState.isSwiping()) {
                // A horizontal swipe passes the x position and the horizontal distance f;
                // otherwise the y position and f2 are passed. The return skips the idle check
                // below.
                SwipeTouchTracker.onDrag(swipeTouchTracker, swipeTouchTracker.mIsHorizontalSwipe ? motionEvent2.getX() : motionEvent2.getY(), !this.controller.mIsHorizontalSwipe ? f2 : f, false, false);
                return;
            }
            if (state == Constants.IDLE && !scrollingAwareScrollView.A01) {
                scrollingAwareScrollView.setScrollingEnabled(true);
            }
        }
    }

    public SwipeTouchListener(SwipeTouchTracker swipeTouchTracker) {
        this.controller = swipeTouchTracker;
    }
}
