package app.feed;

/** Where the media picker was opened from. */
public enum MediaEntryPointConverter {
    FEED,
    PHOTO_LAYOUTS_CTA,
    PROFILEPIC_NUX,
}
