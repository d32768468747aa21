package app.feed;

import android.net.Uri;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/** Creates the attachment files of a bug report in its content directory. */
public final class AttachmentFactory {
    private AttachmentFactory() {}

    /** Creates (or truncates) the named file in the directory, which is made when missing. */
    public static FileAttachment create(File directory, String name) throws IOException {
        if (!directory.isDirectory() && !directory.mkdirs()) {
            throw new IOException("Cannot create " + directory);
        }
        File file = new File(directory, name);
        return new FileAttachment(new FileOutputStream(file), Uri.fromFile(file));
    }
}
