package app.feed;

/** Told when a tab indicator's tab is tapped, before its pager moves from begin to end. */
public interface PageMoveListener {
    /** True when the tap is handled here and the pager is to stay. */
    boolean onPageMoved(int begin, int end);
}
