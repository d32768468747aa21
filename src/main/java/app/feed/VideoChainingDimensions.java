package app.feed;

/** Sizes of the short-form video chaining lists. */
public final class VideoChainingDimensions {
    /**
     * Height a chained video leaves to the screen around it: none, since the chaining screen draws
     * under the status bar (WindowInsetsHandler) and its creation button floats over the video.
     */
    public static final int RESERVED_HEIGHT = 0;

    private VideoChainingDimensions() {
    }
}
