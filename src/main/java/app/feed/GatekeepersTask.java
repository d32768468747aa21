package app.feed;

import android.net.Uri;

import java.io.BufferedWriter;
import java.io.File;
import java.io.IOException;
import java.io.PrintWriter;
import java.util.Iterator;
import java.util.Map;
import java.util.concurrent.Callable;

public final class GatekeepersTask implements Callable {
    public final File directory;
    public final File fallbackDirectory;
    public final Map fallbackAttachments;
    public final Map attachments;
    public final BugReporter bugReporter;

    public GatekeepersTask(final BugReporter bugReporter, final File directory, final File fallbackDirectory, final Map attachments, final Map fallbackAttachments) {
        this.bugReporter = bugReporter;
        this.directory = directory;
        this.fallbackDirectory = fallbackDirectory;
        this.attachments = attachments;
        this.fallbackAttachments = fallbackAttachments;
    }

    @Override
    public final Object call() {
        final boolean usePrimary = this.bugReporter.config.getBoolean(2306124750479753523L);
        final BugReporter bugReporter = this.bugReporter;
        File now;
        if (usePrimary) {
            now = this.directory;
        }
        else {
            now = this.fallbackDirectory;
        }
        Uri uri = null;
        FileAttachment attachment = null;
        BufferedWriter bufferedWriter = null;
        try {
            attachment = AttachmentFactory.create(now, "gatekeepers.txt");
            // The store is read after the file is created, so a failure here still leaves an
            // attachment to close in the finally block.
            final Map<String, String> gatekeepers = bugReporter.gatekeeperStore.getAll();
            // No charset is given, so the platform default encoding is used.
            bufferedWriter = new BufferedWriter(new PrintWriter(attachment.outputStream));
            final Iterator<Map.Entry<String, String>> iterator = gatekeepers.entrySet().iterator();
            while (iterator.hasNext()) {
                final Map.Entry<String, String> entry = iterator.next();
                // Each entry becomes one "key = value" line; key a with value true is written as
                // "a = true".
                final StringBuilder sb = new StringBuilder();
                sb.append(entry.getKey());
                sb.append(" = ");
                sb.append(entry.getValue());
                bufferedWriter.write(sb.toString());
                bufferedWriter.newLine();
            }
            // uri is assigned only once every line has been written, so any IOException in the
            // loop keeps the URI out of both maps.
            uri = attachment.uri;
        }
        catch (IOException ex) {
            bugReporter.errorReporter.softReport("BugReporter.Gatekeepers.Save", ex);
        }
        finally {
            // The writer and the attachment stream are closed in separate try blocks, so one
            // failing close does not skip the other.
            if (bufferedWriter != null) {
                try {
                    bufferedWriter.close();
                }
                catch (IOException ex2) {
                    bugReporter.errorReporter.softReport("BugReporter.Gatekeepers.Close", ex2);
                }
            }
            if (attachment != null) {
                try {
                    attachment.outputStream.close();
                }
                catch (IOException ex3) {
                    bugReporter.errorReporter.softReport("BugReporter.Gatekeepers.Attachment.Close", ex3);
                }
            }
        }
        // The map chosen here follows the same flag as the directory above.
        if (uri != null) {
            (usePrimary ? this.attachments : this.fallbackAttachments).put("gatekeepers.txt", uri.toString());
        }
        return null;
    }
}
