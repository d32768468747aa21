package app.feed;

/** The key a ReboundViewPager keeps an attached page view under: the page's data index. */
public final class PagerItemKey {
    public final int position;

    public PagerItemKey(int position) {
        this.position = position;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof PagerItemKey && ((PagerItemKey) other).position == position;
    }

    @Override
    public int hashCode() {
        return position;
    }
}
