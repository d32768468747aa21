/*
 * Orders folders by lastModified from newest to oldest, breaking ties by name in natural String
 * order.
 */
package app.feed;

import com.facebook.messaging.media.folder.Folder;

import java.util.Comparator;

public final class FolderComparator implements Comparator {
    @Override
    public final int compare(Object obj0, Object obj1) {
        Folder folder0 = (Folder) obj0;
        Folder folder1 = (Folder) obj1;
        long time0 = folder0.lastModified;
        long time1 = folder1.lastModified;

        final boolean equals = time0 == time1;

        // For times 5 and 9, 5 <= 9 gives 1, so the folder modified at 5 sorts after the one
        // modified at 9.
        if (!equals)
            return time0 <= time1 ? 1 : -1;
        return folder0.name.compareTo(folder1.name);
    }
}
