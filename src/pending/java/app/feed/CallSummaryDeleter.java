/*
 * Runnable that deletes the file named by the call id plus ".callsum" in the handler's call
 * summary directory; for example, id 42 targets 42.callsum.
 */
package app.feed;

import com.facebook.rtc.logging.WebrtcLoggingHandler;

import java.io.File;

public final class CallSummaryDeleter
    implements Runnable
{

    public final WebrtcLoggingHandler handler;
    public final long callId;

    public CallSummaryDeleter(WebrtcLoggingHandler webrtclogginghandler, long l)
    {
        handler = webrtclogginghandler;
        callId = l;
    }

    @Override
    public final void run()
    {
        new File(handler.callSummaryDirectory, callId + ".callsum").delete();
    }
}
