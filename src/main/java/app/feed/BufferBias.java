package app.feed;

/** How many pages a ReboundViewPager keeps built before and after the current one. */
public enum BufferBias {
    BIAS_CENTER(1, 1);

    public final int pagesBefore;
    public final int pagesAfter;

    BufferBias(int pagesBefore, int pagesAfter) {
        this.pagesBefore = pagesBefore;
        this.pagesAfter = pagesAfter;
    }
}
