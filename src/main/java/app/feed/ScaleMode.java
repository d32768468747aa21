package app.feed;

/**
 * Indicates the scaling behavior when the natural aspect ratio of media doesn't match the view.
 */
public enum ScaleMode {
    /**
     * Declaration order fixes ordinal(); reordering changes those values.
     */
    FIT,

    CENTER_CROP,

    LIVE_WITH_CENTER_CROP,

    THRESHOLD,

    DYNAMIC,

    FILL
}
