package app.feed;

import android.view.View;

/** Finds the view carrying a tag under a root (null when there is none). */
public final class ViewTagFinder {
    private ViewTagFinder() {
    }

    public static View findViewWithTag(View root, String tag) {
        return root == null ? null : root.findViewWithTag(tag);
    }
}
