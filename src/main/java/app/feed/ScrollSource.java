package app.feed;

import com.facebook.inject.APAProviderShape0S0000000;
import com.google.common.collect.ImmutableList;

import java.util.List;
import java.util.Map;

/**
 * The short-form video viewer's session (made by the viewer for each open): the video the viewer
 * opened on, the surfaces it was opened from and its place there. Each scroll between pages and the
 * end of the session are logged with the session's values, the page's video and its tracking codes.
 */
public final class ScrollSource {
    /** The tracking codes logged for a page that has none of its own (the loading placeholder). */
    public static final List<String> DEFAULT_IDS = ImmutableList.of();

    public final ScopedProvider2 injector;
    public final String rootVideoId;
    public final List surfaceStack;
    public final long rootVideoPosition;
    /** The scrolls logged in this session so far. */
    public int scrollCount;

    public ScrollSource(APAProviderShape0S0000000 provider, String rootVideoId, List surfaceStack, long rootVideoPosition) {
        this.injector = new ScopedProvider2(1, provider);
        this.rootVideoId = rootVideoId;
        this.surfaceStack = surfaceStack;
        this.rootVideoPosition = rootVideoPosition;
    }

    /** A scroll from the page at position in direction ("up" or "down"), with that page's video. */
    public void logScroll(int position, String direction, List trackingCodes, String videoId, String ownerId, long videoDurationMs, Map extras) {
        this.scrollCount++;
        AnalyticsEvent5 event = newEvent("fb_shorts_viewer_scroll", position, trackingCodes, videoId, ownerId, videoDurationMs, extras);
        event.put("direction", direction);
        event.log();
    }

    /** The end of the session on the page at position, for exitReason ("tap_exit", back...). */
    public void logSessionEnd(int position, String exitReason, List trackingCodes, String videoId, String ownerId, long videoDurationMs, Map extras) {
        AnalyticsEvent5 event = newEvent("fb_shorts_viewer_session_end", position, trackingCodes, videoId, ownerId, videoDurationMs, extras);
        event.put("exit_reason", exitReason);
        event.putInt("scroll_count", this.scrollCount);
        event.log();
    }

    private AnalyticsEvent5 newEvent(String name, int position, List trackingCodes, String videoId, String ownerId, long videoDurationMs, Map extras) {
        AnalyticsEvent5 event = ((AnalyticsLogger6) ServiceLocator2.getService(0, 8610, this.injector)).newEvent(name);
        event.put("root_video_id", this.rootVideoId);
        event.put("surface_stack", this.surfaceStack);
        event.putLong("root_video_position", this.rootVideoPosition);
        event.putInt("position", position);
        event.put("tracking", trackingCodes);
        event.put("video_id", videoId);
        event.put("owner_id", ownerId);
        event.putLong("video_duration_ms", videoDurationMs);
        if (extras != null) {
            for (Object entry : extras.entrySet()) {
                Map.Entry e = (Map.Entry) entry;
                event.put(String.valueOf(e.getKey()), e.getValue());
            }
        }
        return event;
    }
}
