package app.feed;

/**
 * Holds a reference to a {@link VideoFeedFragment}.
 */
public final class ShareSheetHolder {
    /**
     * Fixed at construction, and may be null if the caller passes null.
     */
    public final VideoFeedFragment delegate;

    public ShareSheetHolder(VideoFeedFragment fragment) {
        this.delegate = fragment;
    }
}
