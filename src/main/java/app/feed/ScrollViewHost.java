/*
 * Lets a scroll listener fetch the current scroll view and ask whether more content remains.
 */
package app.feed;

import com.facebook.widget.LithoAwareScrollView;

public interface ScrollViewHost {
    LithoAwareScrollView getScrollView();

    boolean hasMore();
}
