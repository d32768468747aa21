package app.feed;

/**
 * The sizes a video player lays out with, in pixels: the video's, the view's and the most height
 * the view may take.
 */
public final class LiveCountResult {
    public final int videoWidth;
    public final int videoHeight;
    public final int viewWidth;
    public final int viewHeight;
    public final int maxHeight;

    public LiveCountResult(int videoWidth, int videoHeight, int viewWidth, int viewHeight, int maxHeight) {
        this.videoWidth = videoWidth;
        this.videoHeight = videoHeight;
        this.viewWidth = viewWidth;
        this.viewHeight = viewHeight;
        this.maxHeight = maxHeight;
    }
}
