/*
 * Same shape as FrameDownloadedEvent but tagged SEGMENT_DOWNLOADED. The base event gets the
 * default stream id and the context's track id and start time, and this class keeps the latency
 * and cache-hit string.
 */
package app.feed;

public final class SegmentDownloadedEvent extends LiveTraceEvent {
    public static final long serialVersionUID = 3619168717515612218L;
    public final int latencyMs;
    public final String hitCache;

    public SegmentDownloadedEvent(LiveTraceContext traceContext, int index, long timestamp, int latencyMs, String detail, int count, String hitCache) {
        super(LiveTraceEventType.SEGMENT_DOWNLOADED, traceContext, LiveTraceContext.DEFAULT_IDS.streamId, traceContext.trackId, index, timestamp, detail, count, traceContext.startTime);
        this.latencyMs = latencyMs;
        this.hitCache = hitCache;
    }
}
