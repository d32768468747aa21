/*
 * Opens a FileStash in the given directory with the given settings, a new one on each call.
 */
package app.feed;

import com.facebook.stash.core.FileStash;

import java.io.File;

/** Opens FileStash stores. */
public final class StashFactory {
    public FileStash create(File directory, StashConfigBuilder config) {
        return new FileStash(directory, config);
    }
}
