/*
 * When run, scrolls the fragment's scroll view to the bottom. The view is read at run time, and
 * nothing happens if it is null.
 */
package app.feed;

import android.view.View;
import android.widget.ScrollView;

public final class ScrollDownRunnable implements Runnable {

    public final ScrollableFragment fragment;

    public ScrollDownRunnable(ScrollableFragment scrollableFragment) {
        this.fragment = scrollableFragment;
    }

    @Override
    public final void run() {
        ScrollView scrollView = this.fragment.scrollView;
        if (scrollView != null) {
            scrollView.fullScroll(View.FOCUS_DOWN);
        }
    }
}
