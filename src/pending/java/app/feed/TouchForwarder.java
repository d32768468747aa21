/*
 * Forwards touches from a container view to a child TouchTarget chosen when the finger goes down.
 * Each event is moved into the target's local coordinates, or turned into a cancel once the finger
 * leaves the touch slop. It is then dispatched to the target's view and restored for the caller. A
 * down event also schedules longPressRunnable on the main thread after the tap timeout, and
 * willNotDrawView must be a ViewGroup before the first down.
 */
package app.feed;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.ViewConfiguration;
import android.view.ViewGroup;

import android.graphics.Rect;

public final class TouchForwarder {
    public SetCacheHolder setHolder;
    public int downX, downY, touchSlop, tapTimeout, outsideSlop;
    public TouchTargetFinder hitTester;
    public TouchTarget currentTarget = null;
    public WillNotDrawTarget willNotDrawView = null;
    public final Handler handler;
    public final Runnable longPressRunnable = new LongPressRunnable(this);

    /**
     * Once movement exceeds touchSlop on either axis, downX and downY become -1, so every later
     * call reports exceeded until the next down. For example, with slop 8 and a down at (100,100),
     * the point (105,109) exceeds because dy is 9.
     */
    private boolean exceedsSlop(int x, int y) {
        if (downX >= 0 && downY >= 0) {
            if (Math.abs(x - downX) <= touchSlop && Math.abs(y - downY) <= touchSlop) {
                return false;
            } else {
                downX = -1;
                downY = -1;
                return true;
            }
        } else {
            return true;
        }
    }

    public final boolean forwardTouchEvent(MotionEvent event) {
        boolean hitReturn = false;
        float x = event.getX();
        float y = event.getY();
        TouchTarget target = currentTarget;
        int action = event.getAction();
        boolean withinSlop = true;
        // Action codes follow MotionEvent: 0 down, 1 up, 2 move, 3 cancel.
        switch (event.getAction()) {
            case 0:
                downX = (int) x;
                downY = (int) y;
                // The hit test runs against willNotDrawView cast to ViewGroup, starting from the
                // rounded-down touch point.
                currentTarget = hitTester.findTarget((ViewGroup) willNotDrawView, downX, downY);
                target = currentTarget;
                // Only a target with a parent gets a long press. Removing first leaves at most one
                // callback pending.
                if (target != null && currentTarget.parent != null) {
                    handler.removeCallbacks(longPressRunnable);
                    handler.postDelayed(longPressRunnable, (long) tapTimeout);
                }
                break;
            case 2:
                if (target != null) {
                    withinSlop = !this.exceedsSlop((int) x, (int) y);
                }
                break;
            case 1:
            case 3:
                // Up or cancel returns true only when the pointer stayed within slop, and the
                // target is dropped in either case.
                if (target != null) {
                    hitReturn = !this.exceedsSlop((int) x, (int) y);
                    withinSlop = hitReturn;
                }

                currentTarget = null;
        }

        if (target != null) {
            if (withinSlop) {
                // Translate the event into the target's bounds, clamping to its edges
                int position = (int) x;
                Rect bounds = target.bounds;
                int clamped;
                if (position < bounds.left) {
                    clamped = bounds.left;
                } else if (position >= bounds.right) {
                    clamped = bounds.right - 1;
                } else {
                    clamped = position;
                }
                // For example, with bounds (50,80)-(150,120) and a touch at (160,90), x clamps to
                // 149 and the local point is (99,10).
                float localX = (float) (clamped - bounds.left);
                position = (int) y;
                if (position < bounds.top) {
                    clamped = bounds.top;
                } else if (position >= bounds.bottom) {
                    clamped = bounds.bottom - 1;
                } else {
                    clamped = position;
                }
                event.setLocation(localX, (float) (clamped - bounds.top));
            } else {
                // Moved beyond the slop: cancel the gesture on the target
                event.setAction(3);
                // outsideSlop is -2 times touchSlop, which puts the cancel point above and left of
                // the target's origin.
                float outside = outsideSlop;
                event.setLocation(outside, outside);
                currentTarget = null;
            }

            // The caller's own event object is dispatched, so its action and location are put back
            // afterwards.
            target.view.dispatchTouchEvent(event);
            event.setAction(action);
            event.setLocation(x, y);
        }

        return hitReturn;
    }

    public TouchForwarder(
            Context context,
            SetCacheHolder setHolder,
            TouchTargetFinder hitTester) {
        this.setHolder = setHolder;
        this.hitTester = hitTester;
        ViewConfiguration viewConfig = ViewConfiguration.get(context);
        touchSlop = viewConfig.getScaledTouchSlop();
        tapTimeout = ViewConfiguration.getTapTimeout();
        outsideSlop = touchSlop  * -2;
        handler = new Handler(Looper.getMainLooper());
    }

    /**
     * Uses the injector's context both for the slop settings and for a new TouchTargetFinder,
     * together with the shared SetCacheHolder.
     */
    public static final TouchForwarder create(InjectorContext injector) {
        return new TouchForwarder(ContextProvider2.getContext(injector),
                                SetCacheHolder.getInstance(injector),
                                new TouchTargetFinder(ContextProvider2.getContext(injector)));
    }
}
