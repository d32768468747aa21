/*
 * Posted work that stores the view's current width and height in the controller's viewSize, then
 * calls initialize with the given callback.
 */
package app.feed;

import android.view.View;

public final class ViewSizeRunnable implements Runnable {
    public static final String __redex_internal_original_name = "com.facebook.cameracore.cameracontroller.CameraController$9";
    public final CameraController controller;
    public final View view;
    public final CameraCallback2 callback;

    public ViewSizeRunnable(CameraController cameraController, View view, CameraCallback2 cameraCallback2) {
        this.controller = cameraController;
        this.view = view;
        this.callback = cameraCallback2;
    }

    @Override
    public final void run() {
        // The size is read when this runs, not when it is posted. A view that has not been laid
        // out yet reports 0 by 0.
        this.controller.viewSize = new CameraSize(this.view.getWidth(), this.view.getHeight());
        this.controller.initialize(this.callback);
    }
}
