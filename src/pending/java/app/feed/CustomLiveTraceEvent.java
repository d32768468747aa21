/*
 * Custom live trace event that takes its stream id from the default ids and its track id and start
 * time from the trace context.
 */
package app.feed;

public final class CustomLiveTraceEvent extends LiveTraceEvent {
    public static final long serialVersionUID = 3909863580698215129L;

    public CustomLiveTraceEvent(LiveTraceContext traceContext, int index, long timestamp, String detail, int count) {
        super(LiveTraceEventType.CUSTOM_LIVE_TRACE, traceContext, LiveTraceContext.DEFAULT_IDS.streamId, traceContext.trackId, index, timestamp, detail, count, traceContext.startTime);
    }
}
