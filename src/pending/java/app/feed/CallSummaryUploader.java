/*
 * Scans the handler's call summary directory and, for each file modified within the last two days,
 * deserializes a HashMap, sets "crash" to "1" in it and uploads it through the handler. Deletion
 * is attempted for every listed file, whether it was uploaded, failed or skipped as stale. When a
 * file that was not uploaded is removed, the reason is logged from the status code. Failures are
 * caught per file, so one bad summary does not stop the loop.
 */
package app.feed;

import com.facebook.rtc.logging.WebrtcLoggingHandler;

import java.io.EOFException;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.ObjectInputStream;
import java.util.Date;
import java.util.HashMap;

public final class CallSummaryUploader
    implements Runnable
{

    public final WebrtcLoggingHandler handler;

    public CallSummaryUploader(WebrtcLoggingHandler webrtclogginghandler)
    {
        handler = webrtclogginghandler;
    }

    @Override
    public final void run()
    {
        File[] files = handler.callSummaryDirectory.listFiles();
        // listFiles returns null when the path is not a directory or an I/O error occurs, so
        // nothing is done in that case.
        if (files == null)
        {
            return;
        }
        for (File file : files)
        {
            // 0 = uploaded, 1 = failed with an exception, 2 = older than two days
            int status = 2;
            InputStream stream = null;
            try
            {
                // 172800000 ms is 48 hours; a file last modified three days ago keeps status 2 and
                // is only deleted.
                if (new Date().getTime() - file.lastModified() < 172800000L)
                {
                    // Status is raised to 1 before the reads, so any exception from here on marks
                    // the file as failed.
                    status = 1;
                    stream = new FileInputStream(file);
                    ObjectInputStream objectStream = new ObjectInputStream(stream);
                    HashMap map = (HashMap) objectStream.readObject();
                    map.put("crash", "1");
                    WebrtcLoggingHandler.uploadCallSummary(handler, map);
                    // Set only after the upload call returns, so the finally block logs nothing
                    // for this file.
                    status = 0;
                    objectStream.close();
                    // already closed together with objectStream
                    stream = null;
                }
            }
            catch (EOFException e)
            {
                // The serialized stream ended early; status stays 1.
                handler.logMessage("Unable to upload crashed call summary: " + file + " cannot be parsed");
            }
            catch (Throwable e)
            {
                // Logging is guarded so that a failure here cannot escape run and skip the
                // remaining files.
                try
                {
                    handler.logMessage("Unable to upload crashed call summary: " + ExceptionText.format(e));
                }
                catch (Throwable ignored)
                {
                }
            }
            finally
            {
                // Still non-null only if an exception came after the stream was opened, so it is
                // closed here.
                if (stream != null)
                {
                    try
                    {
                        stream.close();
                    }
                    catch (IOException e)
                    {
                        Logger2.error(WebrtcLoggingHandler.TAG, "Failed to close dangling Stream", e);
                    }
                }
                boolean deleted = file.delete();
                // Logs only when a file that was not uploaded was actually removed.
                if (status > 0 && deleted)
                {
                    handler.logMessage("Deleted non-uploaded call summary due to: " + (status == 1 ? "exception" : "old"));
                }
            }
        }
    }
}
