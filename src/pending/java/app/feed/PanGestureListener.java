/*
 * Turns single taps and drag scrolls into actions on a shared ZoomPanController. A confirmed tap
 * asks the controller to focus at the tap point and reports whether a target view is set
 * afterwards. A scroll, while the controller is enabled and has a target, sets panning and shifts
 * the target's translation by the finger's movement. Movement on each axis is limited to half the
 * container's width or height from the center.
 */
package app.feed;

import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

public final class PanGestureListener extends GestureDetector.SimpleOnGestureListener {
    public final ZoomPanController zoom;

    public PanGestureListener(ZoomPanController zoom) {
        this.zoom = zoom;
    }

    @Override
    public boolean onSingleTapConfirmed(MotionEvent e) {
        ZoomPanController.focusAt(this.zoom, (int) e.getX(), (int) e.getY());
        // The tap counts as handled only when a target is set after focusAt.
        boolean active = this.zoom.target != null;
        return active;
    }

    @Override
    public boolean onScroll(MotionEvent fromEvent, MotionEvent toEvent, float distX, float distY) {
        ZoomPanController controller = this.zoom;
        boolean enabled = controller.enabled;
        if (!enabled) return false;
        View target = controller.target;
        if (target != null) {
            // GestureDetector reports scroll distance as old position minus new, so negating gives
            // the finger's movement.
            float dx = -distX;
            float dy = -distY;
            controller.panning = true;

            // The target may move at most half the container size away from the center.
            float halfWidth = controller.container.getWidth() * 0.5F;
            float halfHeight = this.zoom.container.getHeight() * 0.5F;

            float offsetX = this.zoom.target.getTranslationX();
            float offsetY = this.zoom.target.getTranslationY();

            float newDx;
            boolean xMovable;
            float minX = -halfWidth;
            // An axis is frozen when the target is already at or past an edge and the move pushes
            // further out, while moves back toward the center pass; with halfWidth 200 and offsetX
            // -200, dx -5 gives newDx 0 but dx 5 passes.
            boolean outOfHorizontalBounds = offsetX <= minX && dx < 0.0;
            if (!outOfHorizontalBounds) {
                boolean outOfHorizontalBounds2 = offsetX >= halfWidth && dx > 0.0;
                if (!outOfHorizontalBounds2) {
                    newDx = dx;
                    xMovable = true;
                } else {
                    newDx = 0.0F;
                    xMovable = false;
                }
            } else {
                newDx = 0.0F;
                xMovable = false;
            }

            float newDy;
            boolean yMovable;
            float minY = -halfHeight;
            boolean outOfVerticalBounds = offsetY <= minY && dy < 0.0;
            if (!outOfVerticalBounds) {
                boolean outOfVerticalBounds2 = offsetY >= halfHeight && dy > 0.0;
                if (!outOfVerticalBounds2) {
                    newDy = dy;
                    yMovable = true;
                } else {
                    newDy = 0.0F;
                    yMovable = false;
                }
            } else {
                newDy = 0.0F;
                yMovable = false;
            }

            // Clamping applies only when the current offset is strictly inside the bounds; an
            // offset already on or beyond an edge stays unclamped.
            float targetX = offsetX + dx;
            float targetY = offsetY + dy;
            if (minX < this.zoom.target.getTranslationX() && this.zoom.target.getTranslationX() < halfWidth) {
                targetX = Math.max(minX, Math.min(targetX, halfWidth));
            }

            if (minY < this.zoom.target.getTranslationY() && this.zoom.target.getTranslationY() < halfHeight) {
                targetY = Math.max(minY, Math.min(targetY, halfHeight));
            }

            // When the clamped target lands on an edge, the step is trimmed to the remaining
            // distance (min toward the right edge, max toward the left); with offsetX 190,
            // halfWidth 200 and dx 30, targetX clamps to 200 and newDx becomes min(30, 10) = 10.
            boolean reachedRight = targetX == halfWidth;
            if (reachedRight && xMovable) {
                newDx = Math.min(newDx, targetX - this.zoom.target.getTranslationX());
            } else {
                boolean reachedLeft = targetX == minX;
                if (reachedLeft && xMovable) {
                    newDx = Math.max(newDx, targetX - this.zoom.target.getTranslationX());
                }
            }

            // Same trimming on the vertical axis, with bottom at +halfHeight and top at
            // -halfHeight.
            boolean reachedBottom = targetY == halfHeight;
            if (reachedBottom && yMovable) {
                newDy = Math.min(newDy, targetY - this.zoom.target.getTranslationY());
            } else {
                boolean reachedTop = targetY == minY;
                if (reachedTop && yMovable) {
                    newDy = Math.max(newDy, targetY - this.zoom.target.getTranslationY());
                }
            }

            // The translations are added, not set, so newDx and newDy are deltas from the current
            // offset.
            View movedX = this.zoom.target;
            movedX.setTranslationX(movedX.getTranslationX() + newDx);

            View movedY = this.zoom.target;
            movedY.setTranslationY(movedY.getTranslationY() + newDy);

            // True consumes the scroll; disabled or target-less scrolls return false.
            return true;
        }
        return false;
    }
}
