package app.feed;

import java.io.File;

/** A media file that feeds a track of the captured video. */
public final class MediaSource {
    public final File file;

    public MediaSource(FileMediaSourceBuilder builder) {
        this.file = builder.file;
    }
}
