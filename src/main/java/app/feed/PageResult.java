/*
 * Pairs a fetch status with an optional page list and answers questions about them: how many pages
 * there are, the first and last locations, one page by index, and whether a location can still be
 * fetched for the current status.
 */
package app.feed;

import com.google.common.base.Preconditions;
import com.google.common.collect.ImmutableList;

public final class PageResult {
    public final PageList pages;
    public final Integer status;

    public PageResult() {
        // The default status comes from Constants and the pages are null, so pageCount starts at
        // 0.
        this(Constants.DEFAULT_STATUS, null);
    }

    public PageResult(Integer status, PageList pl) {
        this.status = status;
        this.pages = pl;
    }

    public static boolean isValidLocation(PageResult pageResult, PageLocation location) {
        // Status 0 accepts any location; status 1 needs at least one page and a location with
        // another page; 2 and 3 reject; any other value throws. Example: status 1 with 3 pages and
        // hasAnotherPage false returns false.
        switch (pageResult.status.intValue()) {
            case 0:
                return true;
            case 1:
                boolean z;
                if (pageResult.pageCount() > 0) {
                    z = true;
                } else {
                    z = false;
                }
                if (!z || !location.hasAnotherPage) {
                    return false;
                }
                return true;
            case 2:
            case 3:
                return false;
            default:
                throw new IllegalArgumentException(location + " is not a valid location");
        }
    }

    public final int pageCount() {
        if (this.pages == null) {
            return 0;
        }
        return this.pages.size();
    }

    public final PageLocation firstLocation() {
        if (this.pages == null) {
            // With null pages the first location is START but the last is MIDDLE; an empty edge
            // list gives END for both.
            return PageLocation.START;
        }
        ImmutableList edges = this.pages.getEdges();
        if (!edges.isEmpty()) {
            return ((PageEdge) edges.get(0)).startLocation;
        }
        return PageLocation.END;
    }

    public final PageLocation lastLocation() {
        if (this.pages == null) {
            return PageLocation.MIDDLE;
        }
        ImmutableList edges = this.pages.getEdges();
        int size = edges.size();
        if (size > 0) {
            return ((PageEdge) edges.get(size - 1)).endLocation;
        }
        return PageLocation.END;
    }

    public final Object getPage(int index) {
        // Throws IndexOutOfBoundsException unless 0 <= index < pageCount, so with null pages the
        // count is 0 and pages is never dereferenced.
        Preconditions.checkElementIndex(index, pageCount());
        return this.pages.getItem(index);
    }
}
