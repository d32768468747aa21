package app.feed;

/** Whether a story's video surface is on screen. */
public enum SurfaceDisplayState {
    DISPLAYED,
    HIDDEN
}
