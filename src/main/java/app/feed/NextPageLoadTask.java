/*
 * Specialises LoadMoreTask by passing every constructor argument through unchanged and overriding
 * two hooks. prepend answers false, marking this as the appending direction. cursorTag returns
 * this task's fixed tag string. The shared page counters, window and cursor belong to whoever
 * creates the task, and this class adds no state of its own.
 */
package app.feed;

import java.util.concurrent.atomic.AtomicInteger;

/** Loads the page after a cursor section's window (the user scrolled near its end); see LoadMoreTask. */
public final class NextPageLoadTask extends LoadMoreTask {
    public NextPageLoadTask(ComponentContext3 context, AtomicInteger lowerPage, AtomicInteger upperPage, PageWindow pageWindow,
            BoundCursor cursor, CursorItemLoader itemLoader, MediaFilter3 filter, int pageSize, int firstPageSize, int loadLimit,
            int spanCount, int pendingScrollIndex, int prefetchDistance, int initialPage, int cursorMoveCount, int pendingIndex,
            boolean countersMoved, ErrorReporter2 errorReporter) {
        super(context, lowerPage, upperPage, pageWindow, cursor, itemLoader, filter, pageSize, firstPageSize, loadLimit, spanCount,
                pendingScrollIndex, prefetchDistance, initialPage, cursorMoveCount, pendingIndex, countersMoved, errorReporter);
    }

    @Override
    protected boolean prepend() {
        // A constant false: this task never puts its items before the window.
        return false;
    }

    @Override
    protected String cursorTag() {
        return "bs.vpc.t";
    }
}
