package app.feed;

import android.view.View;

/** Moves accessibility focus to a view once the screen has settled. */
public final class DelayedViewRunnable implements Runnable {
    public final View view;

    public DelayedViewRunnable(View view) {
        this.view = view;
    }

    @Override
    public void run() {
        ViewUtil.requestAccessibilityFocus(view);
    }
}
