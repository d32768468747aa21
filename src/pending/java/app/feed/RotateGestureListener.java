/*
 * Rotates the shared ZoomPanController's target view from a gesture tracker, coordinating with
 * ScaleGestureListener through the rotating and scaling flags. Begin clears rotating and starts a
 * controller gesture when a target exists. Each update, while the controller is enabled, turns the
 * target by the angle between the tracker's velocity pair and its down pair. End focuses at the
 * last point, applies a computed target unless scaling is in progress, and sets rotating.
 */
package app.feed;

import android.view.View;

public final class RotateGestureListener extends GestureCallbacks {
    public final ZoomPanController zoom;

    public RotateGestureListener(ZoomPanController zoom) {
        this.zoom = zoom;
    }

    @Override
    public void onGestureBegin(ScaleGestureTracker tracker) {
        super.onGestureBegin(tracker);
        this.zoom.rotating = false;
        View target = this.zoom.target;
        if (target != null) {
            ZoomPanController.startGesture(this.zoom);
        }
    }

    @Override
    public boolean onGestureUpdate(ScaleGestureTracker tracker) {
        ZoomPanController controller = this.zoom;
        boolean enabled = controller.enabled;
        if (enabled) {
            View target = controller.target;
            if (target == null) {
                return true;
            } else {
                float currentObj = target.getRotation();
                double angleCurrent = Math.atan2(tracker.velocityY, tracker.velocityX);
                double angleStart = Math.atan2(tracker.downY, tracker.downX);
                // With velocity (x 1, y 0) and down (x 0, y 1), atan2 gives 0 and pi/2, so delta
                // is -90 degrees and, being subtracted, raises the rotation by 90.
                double delta = angleCurrent - angleStart;
                // Radians to degrees.
                float deltaObj = (float) (delta * 180.0 / 3.141592653589793);
                float newRotation = currentObj - deltaObj;
                target.setRotation(newRotation);
                return true;
            }
        }
        // A disabled controller still returns true, so updates count as handled without rotating.
        return true;
    }

    @Override
    public boolean onGestureEnd(ScaleGestureTracker tracker) {
        int x = (int) tracker.prevX;
        int y = (int) tracker.prevY;
        ZoomPanController.focusAt(this.zoom, x, y);
        View target = this.zoom.target;
        if (target == null) {
            return false;
        } else {
            boolean scaling = this.zoom.scaling;
            // computeTarget and applyTarget run only when no scale is in progress;
            // ScaleGestureListener makes the mirror check on rotating.
            if (!scaling) {
                ZoomPanController.applyTarget(this.zoom, ZoomPanController.computeTarget(this.zoom, x, y));
            }

            this.zoom.rotating = true;
            return true;
        }
    }
}
