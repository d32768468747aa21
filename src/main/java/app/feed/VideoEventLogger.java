package app.feed;

import com.fasterxml.jackson.databind.JsonNode;

/** Logs video events of an ad break's host video, with the story's tracking codes. */
public final class VideoEventLogger {
    public final ScopedProvider2 injector;

    public VideoEventLogger(InjectorContext injectorContext) {
        this.injector = new ScopedProvider2(1, injectorContext);
    }

    public static void logEvent(VideoEventLogger logger, AnalyticsEvent4 event, String videoId, JsonNode tracking,
            boolean sponsored, PlayerOrigin playerOrigin, PlayerType playerType, boolean live) {
        event.put("video_id", videoId).put("sponsored", sponsored).put("live", live);
        if (tracking != null) {
            event.put("tracking", tracking.toString());
        }
        if (playerOrigin != null) {
            event.put("player_origin", String.valueOf(playerOrigin));
        }
        if (playerType != null) {
            event.put("player", String.valueOf(playerType));
        }
        ((AnalyticsLogger5) ServiceLocator2.get(0, 8195, logger.injector)).log(event);
    }

    public void logStartIndicator(JsonNode tracking, String videoId, int adBreakIndex, PlayerOrigin playerOrigin,
            PlayerType playerType, int positionMs) {
        logEvent(this, new AnalyticsEvent4("commercial_break_start_indicator_shown")
                .put("ad_break_index", adBreakIndex).put("video_time_position", positionMs),
                videoId, tracking, false, playerOrigin, playerType, false);
    }
}
