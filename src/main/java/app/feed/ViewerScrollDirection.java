package app.feed;

/** The axis a ReboundViewPager pages along. */
public enum ViewerScrollDirection {
    VERTICAL
}
