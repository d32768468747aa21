package app.feed;

import X.FileUtil;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;

/** Writes streams into files. */
public final class StrayFileChecker implements FileMatcher {
    /** Writes the stream into file (replacing it) and closes the stream. */
    public void copyToFile(InputStream in, File file) throws IOException {
        FileUtil.copy(in, file);
    }
}
