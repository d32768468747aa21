/*
 * Handles each WebRTC stats snapshot in two independent steps. First, when the debug overlay is
 * enabled and has a view, a fixed list of stats is formatted as text after the overlay header and
 * posted to the overlay through an action dispatcher. Second, when both media tracks exist and are
 * enabled, and StatsTimer's reporting interval has elapsed, it builds up to three sampled
 * analytics events for video, audio and connection stats. All three share one map of debug info
 * and device parameters. StatsTimer's lastReportTime is the only state carried between calls.
 */
package app.feed;

import com.facebook.analytics.structuredlogger.base.USLEBaseShape;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

import org.webrtc.MediaStreamTrack;

public final class WebrtcStatsReporter implements StatsListener {
  public final SessionContext sessionContext;

  public WebrtcStatsReporter(SessionContext sessionContext) {
    this.sessionContext = sessionContext;
  }

  @Override
  public final void onStatsReport(Map stats) {
    DebugOverlayController debugOverlay =
        (DebugOverlayController)
            ServiceLocator2.get(
                5, 33868, ((GameEventListener) sessionContext.gameEventListener).owner.injector);
    // Both conditions are required. An enabled overlay without a view builds no text at all.
    if (debugOverlay.enabled && debugOverlay.overlayView != null) {
      StringBuilder builder = new StringBuilder(debugOverlay.headerText);
      DebugOverlayController.appendHeader(debugOverlay, builder);
      // LinkedHashMap keeps insertion order, so the overlay lines appear in the order of the
      // copyStat calls below.
      Map shownStats = new LinkedHashMap<>();
      DebugOverlayController.copyStat(shownStats, "VIDEO_FRAME_WIDTH", stats);
      DebugOverlayController.copyStat(shownStats, "VIDEO_FRAME_HEIGHT", stats);
      DebugOverlayController.copyStat(shownStats, "VIDEO_FRAME_RATE_RECEIVED", stats);
      DebugOverlayController.copyStat(shownStats, "VIDEO_FRAME_DECODED_RATE", stats);
      DebugOverlayController.copyStat(shownStats, "VIDEO_TOTAL_FRAME_DURATION", stats);
      DebugOverlayController.copyStat(shownStats, "VIDEO_CODEC_NAME", stats);
      DebugOverlayController.copyStat(shownStats, "VIDEO_PACKET_RECEIVED_RATE", stats);
      DebugOverlayController.copyStat(shownStats, "VIDEO_BYTES_RECEIVED_RATE", stats);
      DebugOverlayController.copyStat(shownStats, "VIDEO_PACKET_LOST", stats);
      DebugOverlayController.copyStat(shownStats, "VIDEO_JITTER_BUFFER_DELAY_MS", stats);
      DebugOverlayController.copyStat(shownStats, "AUDIO_CODEC_NAME", stats);
      DebugOverlayController.copyStat(shownStats, "AUDIO_PACKET_RECEIVED_RATE", stats);
      DebugOverlayController.copyStat(shownStats, "AUDIO_BYTES_RECEIVED_RATE", stats);
      DebugOverlayController.copyStat(shownStats, "AUDIO_PACKETS_LOST", stats);
      DebugOverlayController.copyStat(shownStats, "AUDIO_JITTER_BUFFER_DELAY_MS", stats);
      DebugOverlayController.copyStat(shownStats, "CANDIDATE_PAIR_RTT", stats);
      for (Map.Entry entry : (Set<Map.Entry>) shownStats.entrySet()) {
        // Each entry becomes one line ending in a newline. Example: a frame width of 1280
        // contributes its key, then ": 1280", then a newline.
        builder.append(entry.getKey());
        builder.append(": ");
        builder.append(entry.getValue());
        builder.append("\n");
      }
      // The finished text is not set on the view here. It is wrapped in a DebugTextUpdater and
      // posted.
      String text = builder.toString();
      ((ActionDispatcher3) ServiceLocator2.get(0, 8229, debugOverlay.scope))
          .post(new DebugTextUpdater(debugOverlay, text));
    }
    MediaTrackHolder mediaTrackHolder = sessionContext.mediaTrackHolder;
    MediaStreamTrack videoTrack = mediaTrackHolder.videoTrack;
    // Stats are only logged while both the video and the audio track are enabled.
    int tracksEnabled;
    // A missing video or audio track, or either one disabled, leaves tracksEnabled at 0 and skips
    // all analytics logging.
    if (videoTrack != null && videoTrack.enabled()) {
      MediaStreamTrack audioTrack = mediaTrackHolder.audioTrack;
      if (audioTrack != null) {
        boolean enabled = audioTrack.enabled();
        tracksEnabled = 1;
        if (!enabled) {
          tracksEnabled = 0;
        }
      } else {
        tracksEnabled = 0;
      }
    } else {
      tracksEnabled = 0;
    }
    if (tracksEnabled != 0) {
      SessionContext context = sessionContext;
      StatsTimer statsTimer = (StatsTimer) ServiceLocator2.get(2, 33860, context.scope);
      LaunchParams launchParams = context.launchParams;
      // Long.parseLong throws NumberFormatException when launchParams.gameId is not a decimal
      // number, which ends this report before anything is logged.
      long sessionId = Long.parseLong(launchParams.gameId);
      String cloudGameId = launchParams.sessionId;
      ScopedProvider2 scope = statsTimer.scope;
      // The throttle works in the units of now()/1000. Example: with reportingIntervalSeconds 60
      // and lastReportTime 1000, a now of 1059 skips logging, while 1060 logs and becomes the new
      // lastReportTime.
      long now = ((SessionClock) ServiceLocator2.get(1, 33864, scope)).clock.now() / 1000L;
      if (now - statsTimer.lastReportTime >= statsTimer.reportingIntervalSeconds) {
        // This single map is handed to all three events. The third event adds
        // available_incoming_bitrate to it after the first two have already been given the map.
        Map map = ((DebugInfoProvider) ServiceLocator2.get(0, 33866, scope)).getDebugInfo();
        map.putAll(SessionClock.buildDeviceParams(true));
        // Each event is created and sampled separately, so any subset of the three may be logged
        // in a given report.
        USLEBaseShape event =
            USLEBaseShape.create(
                (AnalyticsLogger) ServiceLocator2.get(2, 8610, statsTimer.scope), 15);
        if (event.isSampled()) {
          event.setLong(sessionId, 1);
          event.setString(cloudGameId, 380);
          event.setString("FB4A", 389);
          event.setString("video", 233);
          event.addLong(
              "frame_width_received", StatsTimer.parseMetric(stats.get("VIDEO_FRAME_WIDTH")));
          event.addLong(
              "frame_height_received", StatsTimer.parseMetric(stats.get("VIDEO_FRAME_HEIGHT")));
          event.addLong(
              "frame_rate_received",
              StatsTimer.parseMetric(stats.get("VIDEO_FRAME_RATE_RECEIVED")));
          event.addLong("frames_decoded", StatsTimer.parseMetric(stats.get("VIDEO_FRAME_DECODED")));
          event.addLong(
              "frame_rate_decoded", StatsTimer.parseMetric(stats.get("VIDEO_FRAME_DECODED_RATE")));
          event.addLong("frames_dropped", StatsTimer.parseMetric(stats.get("VIDEO_FRAME_DROPPED")));
          event.addLong(
              "frame_rate_output", StatsTimer.parseMetric(stats.get("VIDEO_FRAME_RATE_OUTPUT")));
          event.addLong("freeze_count", StatsTimer.parseMetric(stats.get("VIDEO_FREEZE_COUNT")));
          event.addLong("pause_count", StatsTimer.parseMetric(stats.get("VIDEO_PAUSE_COUNT")));
          event.addDouble(
              "total_freeze_duration",
              StatsTimer.parseDoubleMetric(stats.get("VIDEO_TOTAL_FREEZE_DURATION")));
          event.addDouble(
              "total_pause_duration",
              StatsTimer.parseDoubleMetric(stats.get("VIDEO_TOTAL_PAUSE_DURATION")));
          event.addDouble(
              "total_frames_duration",
              StatsTimer.parseDoubleMetric(stats.get("VIDEO_TOTAL_FRAME_DURATION")));
          event.addDouble(
              "sum_of_squared_frames_duration",
              StatsTimer.parseDoubleMetric(stats.get("VIDEO_SUM_OF_SQUARED_FRAME_DURATION")));
          // String.valueOf turns a missing codec name into the text "null" rather than failing.
          event.setString(String.valueOf(stats.get("VIDEO_CODEC_NAME")), 76);
          event.setLong(StatsTimer.parseMetric(stats.get("VIDEO_PACKET_RECEIVED_RATE")), 48);
          event.setLong(StatsTimer.parseMetric(stats.get("VIDEO_BYTES_RECEIVED_RATE")), 5);
          event.setLong(StatsTimer.parseMetric(stats.get("VIDEO_PACKET_LOST")), 47);
          event.setLong(StatsTimer.parseMetric(stats.get("VIDEO_CURRENT_DELAY_MS")), 23);
          event.addLong(
              "render_delay_ms", StatsTimer.parseMetric(stats.get("VIDEO_RENDER_DELAY_MS")));
          event.addLong("decode_ms", StatsTimer.parseMetric(stats.get("VIDEO_DECODE_MS")));
          event.setLong(StatsTimer.parseMetric(stats.get("VIDEO_JITTER_BUFFER_DELAY_MS")), 42);
          event.addLong(
              "target_delay_ms", StatsTimer.parseMetric(stats.get("VIDEO_TARGET_DELAY_MS")));
          event.addLong(
              "min_playout_delay_ms",
              StatsTimer.parseMetric(stats.get("VIDEO_MIN_PLAYOUT_DELAY_MS")));
          event.addLong("max_decode_ms", StatsTimer.parseMetric(stats.get("VIDEO_MAX_DECODE_MS")));
          event.addLong(
              "first_frame_received_to_decode_ms",
              StatsTimer.parseMetric(stats.get("VIDEO_FIRST_FRAME_RECEIVED_TO_DECODE_MS")));
          event.addLong(
              "interframe_delay_max",
              StatsTimer.parseMetric(stats.get("VIDEO_INTERFRAME_DELAY_MAX")));
          event.setMap(map, 8);
          event.log();
        }
        // The audio event repeats the session identifiers from the video event but fills its
        // metrics from the AUDIO_ keys.
        USLEBaseShape event2 =
            USLEBaseShape.create(
                (AnalyticsLogger) ServiceLocator2.get(2, 8610, statsTimer.scope), 15);
        if (event2.isSampled()) {
          event2.setLong(sessionId, 1);
          event2.setString(cloudGameId, 380);
          event2.setString("FB4A", 389);
          event2.setString("audio", 233);
          event2.setLong(StatsTimer.parseMetric(stats.get("AUDIO_CURRENT_DELAY_MS")), 23);
          event2.setLong(StatsTimer.parseMetric(stats.get("AUDIO_JITTER_BUFFER_DELAY_MS")), 42);
          event2.addLong(
              "audio_out_put_level", StatsTimer.parseMetric(stats.get("AUDIO_OUTPUT_LEVEL")));
          event2.addDouble(
              "total_audio_energy", StatsTimer.parseDoubleMetric(stats.get("AUDIO_TOTAL_ENERGY")));
          event2.addDouble(
              "total_samples_duration",
              StatsTimer.parseDoubleMetric(stats.get("AUDIO_TOTAL_SAMPLES_DURATION")));
          event2.setString(String.valueOf(stats.get("AUDIO_CODEC_NAME")), 76);
          event2.setLong(StatsTimer.parseMetric(stats.get("AUDIO_PACKET_RECEIVED_RATE")), 48);
          event2.setLong(StatsTimer.parseMetric(stats.get("AUDIO_BYTES_RECEIVED_RATE")), 5);
          event2.setLong(StatsTimer.parseMetric(stats.get("AUDIO_PACKETS_LOST")), 47);
          event2.addLong(
              "jitter_per_packet_ms",
              StatsTimer.parseMetric(stats.get("AUDIO_JITTER_BUFFER_PER_PACKET")));
          event2.addLong(
              "jitter_received", StatsTimer.parseMetric(stats.get("AUDIO_JITTER_RECEIVED")));
          event2.addLong(
              "preferred_jitter_buffer_ms",
              StatsTimer.parseMetric(stats.get("AUDIO_PREFERRED_JITTER_BUFFER_MS")));
          event2.setMap(map, 8);
          event2.log();
        }
        USLEBaseShape event3 =
            USLEBaseShape.create(
                (AnalyticsLogger) ServiceLocator2.get(2, 8610, statsTimer.scope), 15);
        if (event3.isSampled()) {
          event3.setLong(sessionId, 1);
          event3.setString(cloudGameId, 380);
          event3.setString("FB4A", 389);
          event3.addLong("rtt_ms", StatsTimer.parseMetric(stats.get("CANDIDATE_PAIR_RTT")));
          // A missing bitrate stat is stored as the string "null", because of String.valueOf.
          map.put(
              "available_incoming_bitrate",
              String.valueOf(stats.get("CANDI_PAIR_AVAILABLE_INCOMING_BITRATE")));
          event3.setMap(map, 8);
          event3.log();
        }
        // lastReportTime advances even when no event was sampled, so the next attempt waits a full
        // interval.
        statsTimer.lastReportTime = now;
      }
    }
    if (stats.containsKey("VIDEO_JITTER_BUFFER_DELAY_MS")
        && stats.containsKey("CANDIDATE_PAIR_RTT")) {
      Long.parseLong(String.valueOf(stats.get("VIDEO_JITTER_BUFFER_DELAY_MS")));
      Long.parseLong(String.valueOf(stats.get("CANDIDATE_PAIR_RTT")));
    }
  }
}
