package app.feed;

import android.content.Context;
import android.net.Uri;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileDescriptor;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.PrintWriter;
import java.util.Map;
import java.util.concurrent.Callable;

public final class DumpsysTask implements Callable {
    public final Map attachments;
    public final Map fallbackAttachments;
    public final BugReporter bugReporter;
    public final Context context;

    public DumpsysTask(final BugReporter bugReporter, final Context context, final Map attachments, final Map fallbackAttachments) {
        this.bugReporter = bugReporter;
        this.context = context;
        this.attachments = attachments;
        this.fallbackAttachments = fallbackAttachments;
    }

    @Override
    public final Object call() throws IOException {
        final boolean usePrimary = this.bugReporter.config.getBoolean(2306124750479622449L);
        final BugReporter bugReporter = this.bugReporter;
        // The context must be a PopoverManager; any other type makes this cast throw a
        // ClassCastException.
        final PopoverManager popoverManager = (PopoverManager)this.context;
        final File file = bugReporter.fileStore.createFile("dumpsys.txt", null, Constants.DEFAULT);
        PrintWriter printWriter = null;
        try {
            final FileOutputStream fileOutputStream = new FileOutputStream(file);
            final BufferedOutputStream bufferedOutputStream = new BufferedOutputStream(fileOutputStream);
            final FileDescriptor fd = fileOutputStream.getFD();
            printWriter = new PrintWriter(bufferedOutputStream);
            // The empty prefix and empty argument array request the default dump.
            popoverManager.getFragmentManager().dump("", fd, printWriter, new String[0]);
        }
        catch (IOException ex) {
            bugReporter.errorReporter.softReport("BugReporter.DumpSys.Save", ex);
        }
        finally {
            // Closing the PrintWriter flushes the buffered output and closes the underlying file
            // stream.
            if (printWriter != null) {
                printWriter.close();
            }
        }
        final Uri fromFile = Uri.fromFile(file);
        (usePrimary ? this.attachments : this.fallbackAttachments).put("dumpsys.txt", fromFile.toString());
        return null;
    }
}
