package app.feed;

/** The kind of media a picker offers. */
public enum PhotoFilter {
    PHOTO_ONLY,
}
