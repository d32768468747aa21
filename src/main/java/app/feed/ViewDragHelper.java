/*
 * Tracks a single touch gesture. down records the raw screen position and starts a fresh
 * VelocityTracker. move feeds it samples, velocity reads it, and cancel recycles it. The dragging
 * flag is raised only by startDragging, so the caller decides when a touch counts as a drag.
 */
package app.feed;

import android.view.MotionEvent;
import android.view.VelocityTracker;

/** Follows one drag: where it went down, whether it is dragging now, and how fast it moves. */
public final class ViewDragHelper {
    public float downX;
    public float downY;
    private boolean dragging;
    private VelocityTracker velocityTracker;

    public void down(MotionEvent event) {
        // Clears any earlier gesture first, so a tracker that was never cancelled is recycled
        // rather than leaked.
        cancel();
        downX = event.getRawX();
        downY = event.getRawY();
        velocityTracker = VelocityTracker.obtain();
        velocityTracker.addMovement(event);
    }

    public void move(MotionEvent event) {
        // Samples that arrive before down or after cancel are dropped.
        if (velocityTracker != null) {
            velocityTracker.addMovement(event);
        }
    }

    public void startDragging() {
        dragging = true;
    }

    public boolean isDragging() {
        return dragging;
    }

    /** Velocity in pixels per second, {x, y}. */
    public float[] velocity() {
        if (velocityTracker == null) {
            return new float[] {0, 0};
        }
        // The 1000 unit turns velocity into pixels per second. With no tracker, velocity is {0,
        // 0}.
        velocityTracker.computeCurrentVelocity(1000);
        return new float[] {velocityTracker.getXVelocity(), velocityTracker.getYVelocity()};
    }

    public void cancel() {
        dragging = false;
        if (velocityTracker != null) {
            // A recycled tracker must not be used again, so the field is nulled.
            velocityTracker.recycle();
            velocityTracker = null;
        }
    }
}
