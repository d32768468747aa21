/*
 * Downloaded-frame trace event that adds a latency value and a cache-hit string to the base
 * fields. Its ids are the default stream id and the context track id, and it is timed from the
 * context start time.
 */
package app.feed;

public final class FrameDownloadedEvent extends LiveTraceEvent {
    public static final long serialVersionUID = -6619396001644225326L;
    public final int latencyMs;
    public final String hitCache;

    public FrameDownloadedEvent(LiveTraceContext traceContext, int index, long timestamp, int latencyMs, String detail, int count, String hitCache) {
        super(LiveTraceEventType.FRAME_DOWNLOADED, traceContext, LiveTraceContext.DEFAULT_IDS.streamId, traceContext.trackId, index, timestamp, detail, count, traceContext.startTime);
        this.latencyMs = latencyMs;
        this.hitCache = hitCache;
    }
}
