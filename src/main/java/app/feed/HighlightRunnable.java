package app.feed;

import android.view.View;
import android.view.accessibility.AccessibilityEvent;

/** Moves accessibility focus to the view with the tag under the root, if it is there. */
public class HighlightRunnable implements Runnable {
    public final View root;
    public final String tag;

    public HighlightRunnable(View root, String tag) {
        this.root = root;
        this.tag = tag;
    }

    @Override
    public void run() {
        View view = root.findViewWithTag(tag);
        if (view != null) {
            view.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED);
        }
    }
}
