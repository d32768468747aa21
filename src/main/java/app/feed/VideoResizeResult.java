package app.feed;

import java.io.File;

/** One file a transcode or burn wrote, with its frame size. */
public final class VideoResizeResult {
    public final File output;
    public final int width;
    public final int height;

    public VideoResizeResult(File output, int width, int height) {
        this.output = output;
        this.width = width;
        this.height = height;
    }
}
