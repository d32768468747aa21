/*
 * Deletes a file, or a folder with all its contents, depth first.
 */
package app.feed;

import java.io.File;

/** Deletes folders with all that they hold. */
public final class DirectoryCleaner {
    private DirectoryCleaner() {}

    public static boolean deleteRecursively(File file) {
        // listFiles gives null for a plain file, so only the file itself is deleted.
        File[] children = file.listFiles();
        boolean deleted = true;
        if (children != null) {
            for (File child : children) {
                deleted &= deleteRecursively(child);
            }
        }
        // Children go first so the folder is empty; a failed child does not stop the rest, but the
        // result is true only if every delete succeeded.
        return file.delete() && deleted;
    }
}
