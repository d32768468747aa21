/*
 * Copies each spring update's progress into both the X and Y scale of the zoom controller's target
 * view, and does nothing while that target is null.
 */
package app.feed;

import android.view.View;

public final class ScaleAnimationListener extends ProgressBase {
    public final ZoomPanController zoom;

    public ScaleAnimationListener(ZoomPanController zoom) {
        this.zoom = zoom;
    }

    @Override
    public void onAnimationUpdate(Spring event) {
        View target = this.zoom.target;
        if (target != null) {
            target.setScaleX((float) event.getProgress());
            this.zoom.target.setScaleY((float) event.getProgress());
        }
    }
}
