/*
 * Writes every entry of extraData as one line of a text attachment named extra_data.txt, then
 * records that attachment's URI in one of two maps. A config flag read once at the start of call
 * picks both where the file is created and which map receives the URI: the primary directory goes
 * with attachments, the fallback directory with fallbackAttachments. Write and close failures are
 * soft-reported, not thrown, and call always returns null.
 */
package app.feed;

import android.net.Uri;

import com.google.common.collect.ImmutableMap;

import java.io.BufferedWriter;
import java.io.File;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.util.Iterator;
import java.util.Map;
import java.util.concurrent.Callable;

public final class ExtraDataTask implements Callable {
    public final File directory;
    public final File fallbackDirectory;
    /**
     * Keys and values are cast to String when written, so a non-String entry throws a
     * ClassCastException that the IOException handler does not catch.
     */
    public final ImmutableMap extraData;
    public final Map fallbackAttachments;
    public final Map attachments;
    public final BugReporter bugReporter;

    public ExtraDataTask(final BugReporter bugReporter, final File directory, final File fallbackDirectory, final ImmutableMap extraData, final Map attachments, final Map fallbackAttachments) {
        this.bugReporter = bugReporter;
        this.directory = directory;
        this.fallbackDirectory = fallbackDirectory;
        this.extraData = extraData;
        this.attachments = attachments;
        this.fallbackAttachments = fallbackAttachments;
    }

    @Override
    public final Object call() {
        // The same flag chooses the directory here and the target map at the end, so the two
        // choices always stay paired.
        final boolean usePrimary = this.bugReporter.config.getBoolean(281741265797423L);
        final BugReporter bugReporter = this.bugReporter;
        File now;
        if (usePrimary) {
            now = this.directory;
        }
        else {
            now = this.fallbackDirectory;
        }
        final ImmutableMap extraData = this.extraData;
        FileAttachment attachment = null;
        Uri uri = null;
        BufferedWriter bufferedWriter = null;
        try {
            attachment = AttachmentFactory.create(now, "extra_data.txt");
            // The text is encoded as UTF-8 rather than the platform default.
            bufferedWriter = new BufferedWriter(new PrintWriter(new OutputStreamWriter(attachment.outputStream, "UTF8")));
            final Iterator iterator = extraData.entrySet().iterator();
            while (iterator.hasNext()) {
                final Map.Entry entry = (Map.Entry)iterator.next();
                // Every character other than a letter, digit, underscore or space becomes an
                // underscore, so the key "os.version" is written as "os_version"; values are
                // written unchanged.
                bufferedWriter.write(((String)entry.getKey()).replaceAll("[^a-zA-Z0-9_ ]", "_"));
                // tab between key and value
                bufferedWriter.write(9);
                bufferedWriter.write((String)entry.getValue());
                bufferedWriter.newLine();
            }
            // uri is set only after every entry has been written; an IOException leaves it null,
            // so no map entry is added.
            uri = attachment.uri;
        }
        catch (IOException ex) {
            bugReporter.errorReporter.softReport("BugReporter.DebugInfo.Save", ex);
        }
        finally {
            // Each close has its own try, so a failure closing the writer still lets the
            // attachment stream be closed.
            if (bufferedWriter != null) {
                try {
                    bufferedWriter.close();
                }
                catch (IOException ex2) {
                    bugReporter.errorReporter.softReport("BugReporter.DebugInfo.Close", ex2);
                }
            }
            // attachment is non-null whenever create succeeded, even if building the writer
            // failed.
            if (attachment != null) {
                try {
                    attachment.outputStream.close();
                }
                catch (IOException ex3) {
                    bugReporter.errorReporter.softReport("BugReporter.DebugInfo.Attachment.Save", ex3);
                }
            }
        }
        // Nothing is put into a map unless the write loop finished.
        if (uri != null) {
            (usePrimary ? this.attachments : this.fallbackAttachments).put("extra_data.txt", uri.toString());
        }
        return null;
    }
}
