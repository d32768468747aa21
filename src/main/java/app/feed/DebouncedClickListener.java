/*
 * Subclasses implement onDebouncedClick, and onClick forwards a click to it only when more than
 * 500 ms have passed since the click before.
 */
package app.feed;

import android.view.View;

public abstract class DebouncedClickListener implements View.OnClickListener {
    public long lastClickTime = 0;

    public abstract void onDebouncedClick(View view);

    @Override
    public final void onClick(View view) {
        long currentTimeMillis = System.currentTimeMillis();
        if (currentTimeMillis - this.lastClickTime > 500) {
            onDebouncedClick(view);
        }
        // This is updated even when a click is dropped, so taps at 1000, 1300 and 1700 ms fire
        // only the first one.
        this.lastClickTime = currentTimeMillis;
    }
}
