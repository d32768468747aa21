/*
 * Runs a single page load for a cursor section. run passes every captured value to
 * CursorSection.computeWindow, posts the resulting window as an async state update, then sends a
 * page-change notice. Subclasses pick the direction through prepend and the release tag through
 * cursorTag. The finally releases the cursor on every exit from run, whether the load succeeds or
 * throws.
 */
package app.feed;

import java.util.concurrent.atomic.AtomicInteger;

/**
 * Loads the page before a cursor section's window (the user scrolled near its start) off the main
 * thread, then hands the new window to the section's state and lets the cursor go.
 */
public class LoadMoreTask implements Runnable {
    public final ComponentContext3 context;
    /**
     * The page counters are held by reference, so any change computeWindow makes to them is seen
     * by every holder of the same objects.
     */
    public final AtomicInteger lowerPage;
    public final AtomicInteger upperPage;
    public final PageWindow pageWindow;
    public final BoundCursor cursor;
    public final CursorItemLoader itemLoader;
    public final MediaFilter3 filter;
    public final int pageSize;
    public final int firstPageSize;
    public final int loadLimit;
    public final int spanCount;
    public final int pendingScrollIndex;
    public final int prefetchDistance;
    public final int initialPage;
    public final int cursorMoveCount;
    public final int pendingIndex;
    public final boolean countersMoved;
    public final ErrorReporter2 errorReporter;

    public LoadMoreTask(ComponentContext3 context, AtomicInteger lowerPage, AtomicInteger upperPage, PageWindow pageWindow,
            BoundCursor cursor, CursorItemLoader itemLoader, MediaFilter3 filter, int pageSize, int firstPageSize, int loadLimit,
            int spanCount, int pendingScrollIndex, int prefetchDistance, int initialPage, int cursorMoveCount, int pendingIndex,
            boolean countersMoved, ErrorReporter2 errorReporter) {
        this.context = context;
        this.lowerPage = lowerPage;
        this.upperPage = upperPage;
        this.pageWindow = pageWindow;
        this.cursor = cursor;
        this.itemLoader = itemLoader;
        this.filter = filter;
        this.pageSize = pageSize;
        this.firstPageSize = firstPageSize;
        this.loadLimit = loadLimit;
        this.spanCount = spanCount;
        this.pendingScrollIndex = pendingScrollIndex;
        this.prefetchDistance = prefetchDistance;
        this.initialPage = initialPage;
        this.cursorMoveCount = cursorMoveCount;
        this.pendingIndex = pendingIndex;
        this.countersMoved = countersMoved;
        this.errorReporter = errorReporter;
    }

    /** True: the page before the window; NextPageLoadTask loads the one after it. */
    protected boolean prepend() {
        return true;
    }

    /** The tag the section acquired the cursor under for this load. */
    protected String cursorTag() {
        return "bs.vpc.h";
    }

    @Override
    public void run() {
        try {
            // prepend() is overridable, so this same run serves loads in both directions.
            PageWindow window = CursorSection.computeWindow(context, prepend(), lowerPage, upperPage, pageWindow, cursor,
                    itemLoader, filter, pageSize, firstPageSize, loadLimit, spanCount, pendingScrollIndex, prefetchDistance,
                    initialPage, cursorMoveCount, pendingIndex, countersMoved);
            // The update is async, so the section's state may still hold the old window when
            // notifyPageChanged runs; that call gets the new window passed in directly.
            context.updateStateAsync(new StateUpdate(0, window), "updateState:BaseCursorSection.updatePageWindow");
            CursorSection.notifyPageChanged(context, window, itemLoader);
        } catch (RuntimeException e) {
            errorReporter.softReport("BaseCursorSection", "page load failed", e);
        } finally {
            // This runs on success and on failure alike, so a failed load doesn't leave the cursor
            // held.
            cursor.release(cursorTag());
        }
    }
}
