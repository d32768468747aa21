package app.feed;

import android.net.Uri;

import java.io.OutputStream;

/** A bug report's attachment file being written: the stream to write it and the Uri it is sent by. */
public final class FileAttachment {
    public final OutputStream outputStream;
    public final Uri uri;

    public FileAttachment(OutputStream outputStream, Uri uri) {
        this.outputStream = outputStream;
        this.uri = uri;
    }
}
