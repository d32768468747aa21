package app.feed;

import androidx.recyclerview.widget.RecyclerView;

/** Listener of a list component's or a pager's scrolling; a pager calls only the page methods. */
public abstract class ScrollListenerBase extends RecyclerView.OnScrollListener {
    /** A pager (ReboundViewPager) was asked to page from one data index to another, in range or not. */
    public void onScrollAttempt(int fromIndex, int toIndex) {
    }

    /** A pager moved: position and previous position in pages (fractional while it slides). */
    public void onPageScrolled(float position, float previousPosition, PagerScrollInfo info) {
    }

    /** A pager's paging from one data index to another began. */
    public void onScrolledToPosition(int fromIndex, int toIndex) {
    }

    /** A pager came to rest on another page: position is the data index of the page it left. */
    public void onPageSettled(int position) {
    }
}
