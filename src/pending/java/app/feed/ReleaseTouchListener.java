/*
 * Cancels the controller's loader fetch when a touch ends.
 */
package app.feed;

import android.view.MotionEvent;
import android.view.View;

public final class ReleaseTouchListener implements View.OnTouchListener {

    public final PreviewController controller;

    public ReleaseTouchListener(PreviewController controller) {
        this.controller = controller;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent event) {
        int action = event.getAction();
        // Codes 1, 3 and 4 are MotionEvent's ACTION_UP, ACTION_CANCEL and ACTION_OUTSIDE;
        // returning false leaves every event to other handlers.
        if (action == 1 || action == 3 || action == 4) {
            this.controller.loader.cancel();
        }
        return false;
    }
}
