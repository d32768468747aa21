/*
 * Dismisses the pulsing share overlay on any touch of the view while the overlay is showing.
 */
package app.feed;

import android.view.MotionEvent;
import android.view.View;

public final class ShareTouchListener implements View.OnTouchListener {
    public final PulsingShareNux overlay;

    public ShareTouchListener(PulsingShareNux overlay) {
        this.overlay = overlay;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        ViewContext popover = this.overlay;
        if (popover.isShowing) {
            popover.dismiss();
        }
        // Returns false, so the touch is not consumed and the view still handles it.
        return false;
    }
}
