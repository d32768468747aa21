/*
 * Gesture listener that dismisses the controller's popup window when a fling goes in the
 * configured direction. onFling works out the direction from the start and end touch points and
 * compares it with the expected one. On a match it dismisses any open popup and reports the fling
 * consumed; otherwise it returns false.
 */
package app.feed;

import android.view.GestureDetector;
import android.view.MotionEvent;
import android.widget.PopupWindow;

public final class PopupDismissFlingListener extends GestureDetector.SimpleOnGestureListener {
    public final Integer flingDirection;
    public final PopupController popupController;

    public PopupDismissFlingListener(PopupController popupController, Integer flingDirection) {
        this.popupController = popupController;
        this.flingDirection = flingDirection;
    }

    @Override
    public final boolean onFling(MotionEvent motionEvent, MotionEvent motionEvent2, float velocityX, float velocityY) {
        PopupController controller = this.popupController;
        if (controller != null && motionEvent != null && motionEvent2 != null && FlingDirectionUtils.calculateDirection(motionEvent.getX(), motionEvent.getY(), motionEvent2.getX(), motionEvent2.getY()) == this.flingDirection) {
            PopupWindow popupWindow = controller.popupHost.popupWindow;
            // A matching fling is reported consumed even when no popup window is open.
            if (popupWindow != null) {
                popupWindow.dismiss();
            }
            return true;
        }
        return false;
    }
}
