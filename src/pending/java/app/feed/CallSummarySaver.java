/*
 * Builds the summary map for one call through the handler and writes it with Java serialization to
 * a file named after the call id in the handler's summary directory, as a Runnable task. Streams
 * are closed in the finally block and any throw from building, writing or closing is caught and
 * logged through the handler.
 */
package app.feed;

import com.facebook.rtc.logging.WebrtcLoggingHandler;

import java.io.File;
import java.io.FileOutputStream;
import java.io.ObjectOutputStream;
import java.io.OutputStream;
import java.util.HashMap;

/**
 * Serializes one call's summary map to <callId>.callsum in the summary directory, which
 * CallSummaryUploader later reads.
 */
public final class CallSummarySaver
    implements Runnable
{

    public final WebrtcLoggingHandler handler;
    public final long callId;
    public final String details;

    public CallSummarySaver(WebrtcLoggingHandler webrtclogginghandler, long l, String s)
    {
        handler = webrtclogginghandler;
        callId = l;
        details = s;
    }

    @Override
    public final void run()
    {
        try
        {
            // Same file name that CallSummaryDeleter removes.
            File file = new File(handler.callSummaryDirectory, callId + ".callsum");
            OutputStream stream = null;
            ObjectOutputStream objectStream = null;
            try
            {
                // The map is built before the file is opened, so a failure here creates no file
                // and leaves an existing one untouched.
                HashMap map = handler.buildCallSummary(callId, details, false);
                stream = new FileOutputStream(file);
                objectStream = new ObjectOutputStream(stream);
                objectStream.writeObject(map);
            }
            finally
            {
                // If the ObjectOutputStream constructor threw, objectStream is null and only the
                // raw stream is closed here; otherwise closing objectStream also closes stream.
                if (objectStream != null)
                {
                    objectStream.close();
                }
                if (stream != null)
                {
                    stream.close();
                }
                if (!handler.summaryListeners.isEmpty())
                {
                    for (Object listener : handler.summaryListeners)
                    {
                    }
                }
            }
        }
        catch (Throwable e)
        {
            // Every failure, including one from close, is logged and not rethrown, so the running
            // thread continues.
            handler.logMessage("Unable to save call summary: " + (e.getMessage() == null) + " " + ExceptionText.format(e));
        }
    }
}
