/*
 * Shows a callout by dropping its CalloutPopoverWindow below an anchor view. attach places it at
 * offset zero. onPositionChanged moves it only while it is showing, so a layout change does not
 * reopen a hidden callout.
 */
package app.feed;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

/** A callout shown in its own window below the view it is attached to. */
public class CalloutPopover extends CalloutFactory {
    public final CalloutPopoverWindow window;

    public CalloutPopover(Context context) {
        this.window = new CalloutPopoverWindow(context);
    }

    @Override
    public void attach(View anchor) {
        positionAt(anchor, 0, 0);
    }

    @Override
    public void dismiss() {
        window.dismiss();
    }

    @Override
    public boolean isShowing() {
        return window.isShowing;
    }

    @Override
    public void onPositionChanged(View anchor, Rect previousPosition, int x, int y) {
        if (isShowing()) {
            positionAt(anchor, x, y);
        }
    }

    @Override
    public void positionAt(View anchor, int x, int y) {
        // Each placement runs the window's showAsDropDown again, which checks its filter and
        // restarts its hide timer.
        window.showAsDropDown(anchor, x, y);
    }
}
