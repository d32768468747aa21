/*
 * Walks the filtered, name-sorted entries of a ZipModuleSource, opening a stream for each and
 * wrapping it in a BodyReader; isClosed is true while another entry remains.
 */
package app.feed;

import java.io.IOException;
import java.io.InputStream;

public final class ZipEntryCursor extends ResponseBody {
    public int index;
    public final ZipModuleSource source;

    public ZipEntryCursor(ZipModuleSource zipModuleSource) {
        this.source = zipModuleSource;
    }

    @Override
    public final BodyReader getBody() throws IOException {
        // Makes sure the entry array has been built before it is indexed; the call reuses the
        // cached array after the first time.
        this.source.getEntries();
        ZipModuleSource zipModuleSource = this.source;
        // Calling again after the last entry throws ArrayIndexOutOfBoundsException.
        ZipEntryKey zipEntryKey = zipModuleSource.entries[this.index++];
        InputStream inputStream = this.source.zipFile.getInputStream(zipEntryKey.entry);
        try {
            BodyReader bodyReader = new BodyReader(zipEntryKey, inputStream);
            return bodyReader;
        } catch (Throwable th) {
            if (inputStream != null) {
                // Closes the entry stream if wrapping it fails, since the caller never receives
                // it.
                inputStream.close();
            }
            throw th;
        }
    }

    @Override
    public final boolean isClosed() {
        this.source.getEntries();
        return this.index < this.source.entries.length;
    }
}
