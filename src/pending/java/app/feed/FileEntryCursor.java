/*
 * Hands out the files of a FileModuleList one at a time, in array order, each wrapped in a
 * BodyReader over a newly opened file stream; isClosed is true while another file remains.
 */
package app.feed;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;

public final class FileEntryCursor extends ResponseBody {
    public int index;
    public final FileModuleList source;

    public FileEntryCursor(FileModuleList fileModuleList) {
        this.source = fileModuleList;
    }

    @Override
    public final BodyReader getBody() throws IOException {
        FileEntry[] fileEntryArr = this.source.files;
        int i = this.index;
        // The index advances before the open, so a file that fails to open is still passed over
        // next time.
        this.index = i + 1;
        FileEntry fileEntry = fileEntryArr[i];
        InputStream fileInputStream = new FileInputStream(fileEntry.file);
        try {
            BodyReader bodyReader = new BodyReader(fileEntry, fileInputStream);
            return bodyReader;
        } catch (Throwable th) {
            // Closes the stream if wrapping fails, because the caller never receives it.
            fileInputStream.close();
            throw th;
        }
    }

    @Override
    public final boolean isClosed() {
        return this.index < this.source.files.length;
    }
}
