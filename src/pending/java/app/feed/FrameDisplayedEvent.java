/*
 * Displayed-frame trace event keyed on the default display and stream ids. It carries the caller's
 * display time rather than the context start time.
 */
package app.feed;

public final class FrameDisplayedEvent extends LiveTraceEvent {
    public static final long serialVersionUID = 2218168717515613619L;

    public FrameDisplayedEvent(LiveTraceContext traceContext, int index, long timestamp, String detail, int count, long displayTime) {
        super(LiveTraceEventType.FRAME_DISPLAYED, traceContext, LiveTraceContext.DEFAULT_IDS.displayId, LiveTraceContext.DEFAULT_IDS.streamId, index, timestamp, detail, count, displayTime);
    }
}
