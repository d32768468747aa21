/*
 * Scales the shared ZoomPanController's target view with pinch gestures, keeping its X scale
 * between 0.1 and 2.5. Begin focuses at the pinch focus, applies a computed target unless rotating
 * is set, and sets scaling. Each scale event multiplies both X and Y scale by the event factor,
 * trimmed at the limits. End clears scaling and starts a controller gesture, mirroring
 * RotateGestureListener's flag handling.
 */
package app.feed;

import android.view.View;

public final class ScaleGestureListener extends ScaleGestureBase {
    public final ZoomPanController zoom;

    public ScaleGestureListener(ZoomPanController zoom) {
        this.zoom = zoom;
    }

    @Override
    public boolean onScaleBegin(ScaleEvent event) {
        int focusX = (int) event.focusX;
        int focusY = (int) event.focusY;
        ZoomPanController.focusAt(this.zoom, focusX, focusY);
        View target = this.zoom.target;
        if (target == null) {
            return false;
        } else {
            boolean rotating = this.zoom.rotating;
            if (!rotating) {
                ZoomPanController.applyTarget(this.zoom, ZoomPanController.computeTarget(this.zoom, focusX, focusY));
            }
            this.zoom.scaling = true;
            return true;
        }
    }

    @Override
    public boolean onScale(ScaleEvent event) {
        ZoomPanController controller = this.zoom;
        boolean enabled = controller.enabled;
        // A disabled controller consumes events without scaling, while a missing target returns
        // false.
        if (!enabled) return true;
        View target = controller.target;
        if (target == null) return false;

        float scaleFactor = event.getScaleFactor();
        // The resulting scale stays within [0.1, 2.5].
        float possibleScale = Math.min(2.5F, Math.max(0.1F, target.getScaleX() * event.getScaleFactor()));
        // Near a limit the factor is trimmed to land on it: scaleX 2.0 with factor 1.5 gives
        // possibleScale 2.5, so the factor becomes min(1.5, 1.25) = 1.25; scaleX 0.2 with factor
        // 0.25 clamps to 0.1 and the factor becomes max(0.25, 0.5) = 0.5.
        double minDistance = Math.abs(possibleScale - 0.1F);
        boolean reachedMinScale = minDistance < 0.0001;
        if (reachedMinScale) {
            scaleFactor = Math.max(scaleFactor, possibleScale / this.zoom.target.getScaleX());
        } else {
            double maxDistance = Math.abs(possibleScale - 2.5F);
            boolean reachedMaxScale = maxDistance < 0.0001;
            if (reachedMaxScale) {
                scaleFactor = Math.min(scaleFactor, possibleScale / this.zoom.target.getScaleX());
            }
        }

        View finalTarget = this.zoom.target;
        float oldScaleX = finalTarget.getScaleX();
        // Y uses the factor derived from the X scale, so the two axes stay in step only if they
        // started equal.
        float newScaleX = oldScaleX * scaleFactor;
        finalTarget.setScaleX(newScaleX);

        finalTarget = this.zoom.target;
        float oldScaleY = finalTarget.getScaleY();
        float newScaleY = oldScaleY * scaleFactor;
        finalTarget.setScaleY(newScaleY);
        return true;
    }

    @Override
    public void onScaleEnd(ScaleEvent event) {
        super.onScaleEnd(event);
        this.zoom.scaling = false;
        View target = this.zoom.target;
        if (target != null) {
            ZoomPanController.startGesture(this.zoom);
        }
    }
}
