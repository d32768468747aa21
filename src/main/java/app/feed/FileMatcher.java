package app.feed;

import java.io.File;

/** Picks the files that a folder listing deals with: plain files unless told otherwise. */
public interface FileMatcher {
    default boolean matches(File file) {
        return file.isFile();
    }
}
