/*
 * Ties a zip entry to a name and a priority, with a second header string built from the entry's
 * name, sizes and CRC.
 */
package app.feed;

import java.util.zip.ZipEntry;

public final class ZipEntryKey extends HeaderPair implements Comparable {
    public final ZipEntry entry;
    public final int priority;

    public ZipEntryKey(String str, ZipEntry zipEntry, int i) {
        super(str, String.format("pseudo-zip-hash-1-%s-%s-%s-%s", new Object[]{zipEntry.getName(), Long.valueOf(zipEntry.getSize()), Long.valueOf(zipEntry.getCompressedSize()), Long.valueOf(zipEntry.getCrc())}));
        this.entry = zipEntry;
        this.priority = i;
    }

    @Override
    public final int compareTo(Object obj) {
        // Compares by name only, so sorting these keys orders entries alphabetically and ignores
        // priority.
        return super.name.compareTo(((ZipEntryKey) obj).name);
    }
}
