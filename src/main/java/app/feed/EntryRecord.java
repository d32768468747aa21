/*
 * Immutable pairing of a zip entry with a boolean flag fixed at construction.
 */
package app.feed;

import java.util.zip.ZipEntry;

public final class EntryRecord {
    public final ZipEntry entry;
    public final boolean flagged;

    public EntryRecord(ZipEntry zipEntry, boolean z) {
        this.entry = zipEntry;
        this.flagged = z;
    }
}
