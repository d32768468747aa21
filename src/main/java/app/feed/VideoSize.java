package app.feed;

/** A video's size in pixels as its player shows it. */
public final class VideoSize {
    public final int width;
    public final int height;

    public VideoSize(int width, int height) {
        this.width = width;
        this.height = height;
    }
}
