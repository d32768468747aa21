/*
 * Moves the recording overlay's window by the distance the finger has travelled since touch-down,
 * updating the window layout on each move. Touches are ignored once the overlay is gone or has no
 * window layout params.
 */
package app.feed;

import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;

/** Drags the recording overlay's window with the finger. */
public final class OverlayTouchListener implements View.OnTouchListener {
    public final ScreencastOverlayController controller;
    public final WindowManager windowManager;
    private float downRawX;
    private float downRawY;
    private int downX;
    private int downY;

    public OverlayTouchListener(ScreencastOverlayController controller, WindowManager windowManager) {
        this.controller = controller;
        this.windowManager = windowManager;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        View overlay = controller.view;
        if (overlay == null || !(overlay.getLayoutParams() instanceof WindowManager.LayoutParams)) {
            return false;
        }
        WindowManager.LayoutParams params = (WindowManager.LayoutParams) overlay.getLayoutParams();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // Raw screen coordinates are used because the view itself moves during the drag,
                // which would shift view-relative ones.
                downRawX = event.getRawX();
                downRawY = event.getRawY();
                downX = params.x;
                downY = params.y;
                return true;
            case MotionEvent.ACTION_MOVE:
                // The new position is the start position plus the finger's offset. For example, a
                // touch-down at raw x 100 with params.x 20, followed by a move to 130, gives x =
                // 50.
                params.x = downX + Math.round(event.getRawX() - downRawX);
                params.y = downY + Math.round(event.getRawY() - downRawY);
                windowManager.updateViewLayout(overlay, params);
                return true;
            default:
                return false;
        }
    }
}
