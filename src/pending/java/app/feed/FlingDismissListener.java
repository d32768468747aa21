/*
 * Dismisses the selector sheet on a downward fling. It works under the lock of the shared
 * SelectorState. If no animation is attached, it starts the slide-out animation on the sheet
 * layout, dismisses the sheet if it is showing, and then clears activeSheet and inputData. Every
 * fling is reported as handled.
 */
package app.feed;

import android.view.GestureDetector;
import android.view.MotionEvent;

public final class FlingDismissListener extends GestureDetector.SimpleOnGestureListener {

    public final SelectorState selectorState;

    public FlingDismissListener(SelectorState selectorState) {
        this.selectorState = selectorState;
    }

    @Override
    public final boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
        SelectorState stateCopy;
        // A downward fling dismisses the sheet
        if (e1.getY() < e2.getY()) {
            stateCopy = this.selectorState;
            // The whole check-and-clear step runs under the SelectorState monitor, so the sheet
            // and inputData are reset together.
            synchronized (stateCopy) {
                SelectorSheet activeSheetCopy = stateCopy.activeSheet;
                if (activeSheetCopy != null && activeSheetCopy.isShowing()) {
                    // The slide-out starts only when the layout has no animation attached, so an
                    // animation already running is not restarted.
                    if (stateCopy.activeSheet.content.layout.getAnimation() == null) {
                        stateCopy.activeSheet.content.layout.startAnimation(stateCopy.slideOutAnimation);
                    }
                    stateCopy.activeSheet.dismiss();
                }
                // Both fields are cleared even when no sheet was showing. Any later log event then
                // finds inputData null.
                stateCopy.activeSheet = null;
                stateCopy.inputData = null;
            }
        }
        return true;
    }
}
