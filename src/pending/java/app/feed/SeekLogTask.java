/*
 * Runnable that logs a seek from one playback position to another. run takes a snapshot of fields
 * from the player logger and its video params and always reports the seek to the perf logger.
 * Unless the video id starts with "GIF:", it also builds a "player_seek" structured event and logs
 * it only when that event is sampled. Positions are divided by 1000 as floats before logging, so
 * 2500 becomes 2.5.
 */
package app.feed;

import android.os.SystemClock;

import com.facebook.analytics.structuredlogger.base.USLEBaseShape0S0000000;
import com.facebook.video.engine.api.VideoPlayerParams;
import com.fasterxml.jackson.databind.JsonNode;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashSet;

import org.json.JSONArray;

public final class SeekLogTask implements Runnable {
   public static final String __redex_internal_original_name = "com.facebook.video.engine.playerclient.FbHeroPlayerLogger$28";
   public final PlayerLogger logger;
   public final PlaybackReason source;
   public final int fromPosition;
   public final int toPosition;

   public SeekLogTask(PlayerLogger logger, PlaybackReason source, int fromPosition, int toPosition) {
      this.logger = logger;
      this.source = source;
      this.fromPosition = fromPosition;
      this.toPosition = toPosition;
   }

   @Override
   public final void run() {
      // Fields are copied into locals at run time, so they reflect the logger's state when the
      // task executes.
      PlayerLogger playerLogger = this.logger;
      PlayerEventLogger eventLogger = playerLogger.eventLogger;
      VideoPlayerParams params = playerLogger.videoParams;
      JsonNode trackingCodes = params.trackingCodes;
      PlayerOrigin origin = playerLogger.playerOrigin;
      String reason = this.source.value;
      int from = this.fromPosition;
      int to = this.toPosition;
      String videoId = params.videoId;
      VideoSessionInfo sessionInfo = playerLogger.sessionInfo;
      boolean broadcast = params.isBroadcast;
      boolean sponsored = params.isSponsored;
      boolean autoplay = playerLogger.playbackState.isAutoplay;
      ((VideoPerfLogger)ServiceLocator2.getInstance(23, 16591, eventLogger.injector)).logSeek(videoId, sessionInfo, origin, from, to, false);
      // Videos whose id starts with "GIF:" are not logged as seeks.
      if(videoId == null || !videoId.startsWith("GIF:")) {
         SeekEventLogger seekLogger = (SeekEventLogger)ServiceLocator2.getInstance(27, 16713, eventLogger.injector);
         String sessionId = PlayerEventLogger.getPlayerSessionId(eventLogger);
         VideoStreamInfo streamInfo;
         // Stream details come from a cache keyed by video id. A null id skips the lookup, which
         // leaves streamInfo null.
         if(videoId == null) {
            streamInfo = null;
         } else {
            streamInfo = (VideoStreamInfo)eventLogger.videoInfoCache.get(videoId);
         }

         LoggerEvent event = ((StructuredLogger)ServiceLocator2.getInstance(0, 8610, seekLogger.injector)).getEvent("player_seek");
         USLEBaseShape0S0000000 shape = new USLEBaseShape0S0000000(event);
         // Fields are set and the event logged only when it is sampled. Otherwise the perf report
         // above is the only output.
         if(shape.isSampled()) {
            // Field 458 always gets the BY_USER reason value, while the task's own source value
            // goes to field 115 below.
            USLEBaseShape0S0000000 seekEvent = shape.setString(videoId, 456).setString(PlaybackReason.BY_USER.value, 458);
            seekEvent.setFloat("video_seek_source_time_position", from / 1000.0F);
            seekEvent.setFloat("video_time_position", to / 1000.0F);
            seekEvent.setString(reason, 115);
            seekEvent.setBoolean(sponsored, 52);
            seekEvent.setBoolean(autoplay, 29);
            seekEvent.setString(SeekEventLogger.getPlayerType(seekLogger), 86);
            seekEvent.setString(DeviceTypes.getDeviceType((Boolean)ServiceLocator2.getInstance(1, 8718, seekLogger.injector)).value, 119);
            seekEvent.setString(sessionId, 118);
            seekEvent.setBoolean(broadcast, 57);
            // Origin is optional. A null origin leaves field 294 unset.
            if(origin != null) {
               seekEvent.setString(origin.value, 294);
            }

            // Sends the bandwidth as a string, the representation ids as JSON array text in the
            // LinkedHashSet's insertion order, and the manifest type.
            if(streamInfo != null) {
               seekEvent.setString(String.valueOf(streamInfo.bandwidth), 195);
               LinkedHashSet representationIds = streamInfo.representationIds;
               seekEvent.setString(new JSONArray(representationIds).toString(), 29);
               seekEvent.setString(streamInfo.manifestType, 30);
            }

            // trackingCodes must be non-null. Each of its elements is serialized to JSON text with
            // every backslash removed, so a code written as a\"b is logged as a"b.
            ArrayList codes = new ArrayList();
            Iterator iterator = trackingCodes.elements();
            while(iterator.hasNext()) {
               codes.add(((JsonNode)iterator.next()).toString().replace("\\", ""));
            }

            seekEvent.setStringList(codes, 8);
            if(sessionInfo != null) {
               seekEvent.setString(sessionInfo.originId, 297);
               seekEvent.setString(sessionInfo.originType, 299);
            }

            // A gatekeeper decides whether the elapsed-realtime timestamp is attached to the
            // event.
            if(((GatekeeperStore3)ServiceLocator2.getInstance(2, 8227, seekLogger.injector)).getBoolean(494, false)) {
               seekEvent.setLong(SystemClock.elapsedRealtime(), 30);
            }

            seekEvent.log();
         }
      }
   }
}
