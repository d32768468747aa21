package app.feed;

/** The motions of a ReboundViewPager that each take a spring of their own. */
public enum SpringPreset {
    PAGING
}
