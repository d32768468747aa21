package app.feed;

import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;

/**
 * A cursor section's state: its window of loaded pages, the first and last page loaded so far
 * (shared with the load tasks), the first page's size, the index it last scrolled to and the
 * preload count it last saw.
 */
public final class CursorSectionState extends StateContainer2 {
    public PageWindow pageWindow;
    public AtomicInteger lowerPage;
    public AtomicInteger upperPage;
    public Integer firstPageSize;
    public Integer scrolledIndex;
    public Integer lastPreloadCount;

    @Override
    public void applyStateUpdate(StateUpdate update) {
        Object[] params = update.params;
        switch (update.type) {
            // A load task's new window.
            case 0:
                this.pageWindow = (PageWindow) params[0];
                break;
            // Scroll to params[1] (BaseCursorSection.updateScrollToIndex): the target's row in the
            // window, after the leading blank rows, goes to the scroll target when the window holds it.
            case 1: {
                int targetIndex = (Integer) params[1];
                int pageItemCount = (Integer) params[4];
                AtomicReference scrollTarget = (AtomicReference) params[5];
                PageWindow window = (PageWindow) params[6];
                boolean reverseLayout = (Boolean) params[10];
                int row = targetIndex - window.currentPage * pageItemCount;
                if (scrollTarget != null && row >= 0 && row < window.pages.size()) {
                    scrollTarget.set(CursorSection.getBlankCount(window.currentPage, reverseLayout) + row);
                }
                this.scrolledIndex = targetIndex;
                this.lastPreloadCount = (Integer) params[14];
                break;
            }
            default:
                break;
        }
    }
}
