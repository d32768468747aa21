package app.feed;

import com.google.common.collect.ImmutableList;

/**
 * The pages of a cursor section that are loaded: their entries (rows of media), how many entries
 * each page holds (their sum is the number of entries), the first and last page of the window,
 * whether the cursor holds more past the last, and the seen states the entries were drawn with.
 */
public final class PageWindow {
    public final ImmutableList pages;
    public final ImmutableList pageSizes;
    public final int windowEndItem;
    public final int currentPage;
    public final boolean hasMoreItems;
    public final MediaFilter3 filter;

    public PageWindow(ImmutableList pages, ImmutableList pageSizes, int windowEndItem, int currentPage, boolean hasMoreItems,
            MediaFilter3 filter) {
        this.pages = pages;
        this.pageSizes = pageSizes;
        this.windowEndItem = windowEndItem;
        this.currentPage = currentPage;
        this.hasMoreItems = hasMoreItems;
        this.filter = filter;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof PageWindow)) {
            return false;
        }
        PageWindow window = (PageWindow) other;
        return windowEndItem == window.windowEndItem && currentPage == window.currentPage
                && hasMoreItems == window.hasMoreItems && pages.equals(window.pages) && pageSizes.equals(window.pageSizes)
                && filter == window.filter;
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hash(pages, pageSizes, windowEndItem, currentPage, hasMoreItems);
    }
}
