/*
 * Turns a tap on a view into a play/pause toggle message and ignores touches that move too far
 * between down and up.
 */
package app.feed;

import android.graphics.Point;
import android.view.MotionEvent;
import android.view.View;

public final class PlayPauseTouchListener implements View.OnTouchListener {
    public final ActionCallback playPauseListener;
    /**
     * Three dp in pixels; moving this many pixels or more on either axis counts as a drag.
     */
    public final int touchSlop = DensityUtil.dpToPx(3.0f);
    public Point downPoint;

    public PlayPauseTouchListener(ActionCallback playPauseListener) {
        this.playPauseListener = playPauseListener;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent event) {
        int action = event.getActionMasked();
        // Action 0 is ACTION_DOWN and 1 is ACTION_UP; every other action is consumed without
        // effect.
        if (action == 0) {
            this.downPoint = new Point((int) event.getX(), (int) event.getY());
            return true;
        }
        if (action != 1) {
            return true;
        }
        Point point = this.downPoint;
        int slop = this.touchSlop;
        boolean moved = false;
        // With no recorded down point, the release counts as a tap. With a slop of 9, a down at
        // (100,100) and an up at (105,108) toggles, while an up at (110,100) does not.
        if (point != null) {
            int dx = (int) Math.abs(event.getX() - point.x);
            int dy = (int) Math.abs(event.getY() - point.y);
            if (dx >= slop || dy >= slop) {
                moved = true;
            }
        }
        if (!moved) {
            this.playPauseListener.onMessage("PostCaptureMessage.TOGGLE_PLAY_PAUSE");
        }
        return true;
    }
}
