/*
 * Header pair that also holds a file, which FileEntryCursor opens for reading.
 */
package app.feed;

import java.io.File;

public final class FileEntry extends HeaderPair {
    public final File file;

    public FileEntry(String str, String str2, File file) {
        super(str, str2);
        this.file = file;
    }
}
