/*
 * Handles a tap on the screencast overlay. It takes the overlay view off the controller and out of
 * the window manager, then runs the controller's stored callback, whether or not a view was still
 * shown.
 */
package app.feed;

import android.content.Context;
import android.view.View;
import android.view.WindowManager;

/** A tap on one of the recording overlay's buttons: the overlay leaves the screen, then its callback runs. */
public final class OverlayClickListener implements View.OnClickListener {
    public final ScreencastOverlayController controller;
    public final Context context;

    public OverlayClickListener(ScreencastOverlayController controller, Context context) {
        this.controller = controller;
        this.context = context;
    }

    @Override
    public void onClick(View v) {
        View overlay = controller.view;
        if (overlay != null) {
            // The field is cleared before removal, so a second tap finds no view and does not try
            // to remove it again.
            controller.view = null;
            if (overlay.isAttachedToWindow()) {
                ((WindowManager) context.getSystemService(Context.WINDOW_SERVICE)).removeView(overlay);
            }
        }
        Runnable callback = controller.callbackHolder.callback;
        if (callback != null) {
            callback.run();
        }
    }
}
