/*
 * Builds video analytics events and sends them to an analytics logger fetched from the scoped
 * provider. Each public log method fills an event with its own fields, then logEvent adds the
 * shared ones (video id, sponsored, live, and when present tracking, player origin and player
 * type) and logs it. The player enter, exit and volume methods share logPlayerEvent, which turns
 * the position into seconds and reads sponsored and live from the player params. dispatchEvent
 * adds no shared fields and only sets whether the event is sent at once.
 */
package app.feed;

import com.facebook.video.engine.api.VideoPlayerParams;
import com.fasterxml.jackson.databind.JsonNode;

import java.util.Map;

/**
 * Logs video events (binding 16711): an ad break's host video, the player entered, left and changed
 * in format, and a 360 video's guide, each with the story's tracking codes.
 */
public final class VideoEventLogger {
    public final ScopedProvider2 injector;

    public VideoEventLogger(InjectorContext injectorContext) {
        // The provider wraps the injector context; the analytics logger is fetched from it on each
        // log call, not held in a field.
        this.injector = new ScopedProvider2(1, injectorContext);
    }

    public static VideoEventLogger getInstance(InjectorContext injector) {
        // Looks the logger up in the service locator instead of constructing one.
        return (VideoEventLogger) ServiceLocator2.getService(0, 16711, injector);
    }

    public static void logEvent(VideoEventLogger logger, AnalyticsEvent4 event, String videoId, JsonNode tracking,
            boolean sponsored, PlayerOrigin playerOrigin, PlayerType playerType, boolean live) {
        // video_id, sponsored and live are always written, even when the video id is null; the
        // fields after this are skipped when their value is null.
        event.put("video_id", videoId).put("sponsored", sponsored).put("live", live);
        if (tracking != null) {
            // The tracking codes go in as the JSON text of the node.
            event.put("tracking", tracking.toString());
        }
        if (playerOrigin != null) {
            // Origin and player type are written in their toString form.
            event.put("player_origin", String.valueOf(playerOrigin));
        }
        if (playerType != null) {
            event.put("player", String.valueOf(playerType));
        }
        ((AnalyticsLogger5) ServiceLocator2.get(0, 8195, logger.injector)).log(event);
    }

    public void logStartIndicator(JsonNode tracking, String videoId, int adBreakIndex, PlayerOrigin playerOrigin,
            PlayerType playerType, int positionMs) {
        // An ad break start is logged as neither sponsored nor live, with its position in
        // milliseconds, unlike the player events, which send seconds.
        logEvent(this, new AnalyticsEvent4("commercial_break_start_indicator_shown")
                .put("ad_break_index", adBreakIndex).put("video_time_position", positionMs),
                videoId, tracking, false, playerOrigin, playerType, false);
    }

    /** Sends the event to the analytics logger, at once when forceLog is set. */
    public static void dispatchEvent(VideoEventLogger logger, AnalyticsEvent4 event, boolean forceLog) {
        event.setImmediate(forceLog);
        ((AnalyticsLogger5) ServiceLocator2.get(0, 8195, logger.injector)).log(event);
    }

    /** The user turned a video's sound on (its mute setting saved). */
    public void scheduleLoggingTask(JsonNode tracking, PlayerType playerType, String reason, int positionMs,
            String videoId, PlayerOrigin playerOrigin, VideoPlayerParams params) {
        logPlayerEvent("video_volume_increase", tracking, playerType, reason, positionMs, videoId, playerOrigin, params);
    }

    /** The user turned a video's sound off (its mute setting cleared). */
    public void scheduleLoggingTaskAlt(JsonNode tracking, PlayerType playerType, String reason, int positionMs,
            String videoId, PlayerOrigin playerOrigin, VideoPlayerParams params) {
        logPlayerEvent("video_volume_decrease", tracking, playerType, reason, positionMs, videoId, playerOrigin, params);
    }

    public void logPlayerEnter(JsonNode tracking, PlayerType playerType, String reason, int positionMs, String videoId,
            PlayerOrigin playerOrigin, VideoPlayerParams params) {
        logPlayerEvent("video_player_enter", tracking, playerType, reason, positionMs, videoId, playerOrigin, params);
    }

    public void logPlayerExit(JsonNode tracking, PlayerType playerType, String reason, int positionMs, String videoId,
            PlayerOrigin playerOrigin, VideoPlayerParams params) {
        logPlayerEvent("video_player_exit", tracking, playerType, reason, positionMs, videoId, playerOrigin, params);
    }

    private void logPlayerEvent(String name, JsonNode tracking, PlayerType playerType, String reason, int positionMs,
            String videoId, PlayerOrigin playerOrigin, VideoPlayerParams params) {
        // Example: positionMs 2500 is sent as 2.5 seconds; a null params logs the event as neither
        // sponsored nor live.
        logEvent(this, new AnalyticsEvent4(name).putString("video_play_reason", reason)
                .putFloat("video_time_position", positionMs / 1000.0F),
                videoId, tracking, params != null && params.isSponsored, playerOrigin, playerType, params != null && params.isBroadcast);
    }

    /**
     * The player of a video changed from fromType to toType (deduped: a change back that reverses
     * an earlier one), with the position now and at the last start, and the caller's extras (null: none).
     */
    public void logPlayerFormatChanged(JsonNode tracking, PlayerType fromType, PlayerType toType, String videoId,
            PlayerOrigin playerOrigin, String reason, int positionMs, int lastStartPositionMs, VideoPlayerParams params,
            PlaybackCoordinator coordinator, Map<?, ?> extras, boolean deduped) {
        // A null fromType writes a null previous format; the new type goes out as the player field
        // through logEvent.
        AnalyticsEvent4 event = new AnalyticsEvent4("video_player_format_changed")
                .putString("previous_player_format", fromType != null ? fromType.value : null)
                .putFloat("video_time_position", positionMs / 1000.0F)
                .putFloat("video_last_start_time_position", lastStartPositionMs / 1000.0F)
                .putString("video_play_reason", reason)
                .putBoolean("deduped", deduped);
        // Extras are merged only when given; null adds nothing.
        if (extras != null) {
            AnalyticsEvent4.putAll(event, extras, false);
        }
        logEvent(this, event, videoId, tracking, params != null && params.isSponsored, playerOrigin, toType,
                params != null && params.isBroadcast);
    }
}
