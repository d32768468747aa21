package app.feed;

/** Sizes of a group chat room banner. */
public enum BannerSize {
    SMALL
}
