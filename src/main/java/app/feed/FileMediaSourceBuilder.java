package app.feed;

import java.io.File;

/** Builds the {@link MediaSource} of a local media file. */
public final class FileMediaSourceBuilder {
    public final File file;

    public FileMediaSourceBuilder(File file) {
        this.file = file;
    }

    public MediaSource build() {
        return new MediaSource(this);
    }
}
