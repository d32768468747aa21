/*
 * Timed callback for a trackball long press. Unless cancelled, it sends a gesture at the map
 * view's center to the key controller and clears the state's pending-timeout reference.
 */
package app.feed;

import android.graphics.PointF;

public final class TrackballLongPressTimeoutRunnable implements Runnable {
    public static final String __redex_internal_original_name = "com.mapbox.mapboxsdk.maps.MapKeyListener$TrackballLongPressTimeOut";
    public boolean cancelled;
    public final TrackballState trackballState;

    public TrackballLongPressTimeoutRunnable(TrackballState trackballState) {
        this.trackballState = trackballState;
        this.cancelled = false;
    }

    @Override
    public final void run() {
        if (!this.cancelled) {
            // An 800 x 600 view, for example, gives the point (400, 300).
            PointF pointF = new PointF(this.trackballState.controlState.viewHolder.view.getWidth() / 2.0f, this.trackballState.controlState.viewHolder.view.getHeight() / 2.0f);
            MapKeyController.handleGesture(this.trackballState.keyController, false, pointF, true);
            this.trackballState.timeoutRunnable = null;
        }
    }
}
