package app.feed;

import com.facebook.systrace.Systrace;

public final class DispatchTraceListener implements TraceListener {
    public final TraceDispatcher dispatcher;

    public DispatchTraceListener(TraceDispatcher traceDispatcher) {
        this.dispatcher = traceDispatcher;
    }

    @Override
    public final void onMessage(String str) {
        TraceDispatcher traceDispatcher = this.dispatcher;
        // Close the section of the previous dispatch, then open one named after the new target
        if (traceDispatcher.enabled) {
            Systrace.A00(4096L);
        }
        // enabled records whether a section is open, so a non-dispatch message closes it once and
        // opens nothing.
        boolean isDispatching = str.startsWith(">>>>> Dispatching to ");
        if (isDispatching) {
            // 21 is the prefix length, so only the target name remains.
            Systrace.A01(4096L, str.substring(21));
        }
        traceDispatcher.enabled = isDispatching;
    }
}
