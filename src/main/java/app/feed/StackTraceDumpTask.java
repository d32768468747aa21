package app.feed;

import android.net.Uri;

import com.facebook.acra.anr.StackTraceDumper;
import com.google.common.io.Closeables;

import java.io.File;
import java.util.Map;
import java.util.concurrent.Callable;

public final class StackTraceDumpTask implements Callable {
    public final File directory;
    public final File fallbackDirectory;
    public final Map fallbackAttachments;
    public final Map attachments;
    public final BugReporter bugReporter;

    public StackTraceDumpTask(final BugReporter bugReporter, final File directory, final File fallbackDirectory, final Map attachments, final Map fallbackAttachments) {
        this.bugReporter = bugReporter;
        this.directory = directory;
        this.fallbackDirectory = fallbackDirectory;
        this.attachments = attachments;
        this.fallbackAttachments = fallbackAttachments;
    }

    @Override
    public final Object call() {
        final boolean usePrimary = this.bugReporter.config.getBoolean(2306124750481064263L);
        final BugReporter bugReporter = this.bugReporter;
        File now;
        if (usePrimary) {
            now = this.directory;
        }
        else {
            now = this.fallbackDirectory;
        }
        Uri uri;
        try {
            final FileAttachment attachment = AttachmentFactory.create(now, "stacktrace-dump.txt");
            try {
                StackTraceDumper.dumpStackTraces(attachment.outputStream);
                uri = attachment.uri;
            }
            finally {
                // With false, Closeables.close rethrows an IOException from closing; the outer
                // catch then treats the whole dump as failed.
                Closeables.close(attachment.outputStream, false);
            }
        }
        catch (Exception ex) {
            // Any exception, including one from creating the attachment, is soft-reported and
            // leaves uri null, so no map entry is added.
            bugReporter.errorReporter.softReport("BugReporter.saveStackTraceDump", ex);
            uri = null;
        }
        if (uri != null) {
            (usePrimary ? this.attachments : this.fallbackAttachments).put("stacktrace-dump.txt", uri.toString());
        }
        return null;
    }
}
