package app.feed;

/** The surface a composer is opened from. */
public enum ComposerContext {
    NEWSFEED,
    FB_SHORTS_VIEWER,
    INVALID,
}
