package app.feed;

/** Where a ReboundViewPager stands while it moves: its current data index and its page size in pixels. */
public final class PagerScrollInfo {
    public final int currentDataIndex;
    public final int pageSize;

    public PagerScrollInfo(int currentDataIndex, int pageSize) {
        this.currentDataIndex = currentDataIndex;
        this.pageSize = pageSize;
    }
}
