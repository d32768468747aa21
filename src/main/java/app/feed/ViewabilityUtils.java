package app.feed;

import android.view.View;

/** Joins a viewability helper to a window's root, so that it checks its views on each scroll. */
public final class ViewabilityUtils {
    private ViewabilityUtils() {
    }

    public static void attach(ViewabilityHelper helper, View root) {
        if (root != null) {
            root.getViewTreeObserver().addOnScrollChangedListener(helper::update);
        }
    }
}
