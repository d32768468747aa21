/*
 * Handles living-room error events for one player. When the event's video id equals the player's
 * lastVideoId, it ends a performance marker, logs a "living_room_error" funnel step and, when
 * allowed, a structured event. That event carries the video id and the inline flag. It then posts
 * a FullscreenErrorRunnable to the task executor, which checks visibility and hides the player.
 */
package app.feed;

import com.facebook.analytics.structuredlogger.base.USLEBaseShape0S0000000;
import com.facebook.quicklog.QuickPerformanceLogger;

public final class LivingRoomErrorSubscriber extends PluginSubscriber {
   public final LivingRoomVideoPlayer player;

   @Override
   public final Class getEventClass() {
      return LivingRoomErrorEvent.class;
   }

   @Override
   public final void handleEvent(Event params) {
      LivingRoomEvent event = (LivingRoomErrorEvent)params;
      event.toString();
      String eventVideoId = event.videoId;
      LivingRoomVideoPlayer livingRoomPlayer = this.player;
      String lastVideoId = livingRoomPlayer.lastVideoId;
      // StringUtil.areEqual decides the match, so an error for any video other than the last one
      // loaded is ignored with no logging.
      if(StringUtil.areEqual(eventVideoId, lastVideoId)) {
         LiveEventLogger logger = (LiveEventLogger)ServiceLocator2.getInstance(7, 16980, livingRoomPlayer.provider);
         boolean isInlineMode = livingRoomPlayer.isInlineMode;
         QuickPerformanceLogger perfLogger = (QuickPerformanceLogger)ServiceLocator2.getInstance(1, 8690, logger.provider);
         // Marker 14549000 is closed with action 3, the same pair VideoErrorSubscriber uses for
         // its errors.
         perfLogger.markerEnd(14549000, (short)3);
         ((FunnelLogger)ServiceLocator2.getInstance(0, 8752, logger.provider)).logFunnelEvent(SharesheetEvent.VIDEO_FUNNEL, "living_room_error");
         USLEBaseShape0S0000000 uslEvent = USLEBaseShape0S0000000.A03((AnalyticsLogger)ServiceLocator2.getInstance(3, 8610, logger.provider), 45);
         // The error name, video id and inline flag are written, and A00 is called, only when A0B
         // returns true.
         if(uslEvent.A0B()) {
            USLEBaseShape0S0000000 uslError = uslEvent.A0G("living_room_error", 215);
            uslError.A0G(lastVideoId, 217);
            uslError.A0C(isInlineMode, 36);
            uslError.A00();
         }

         ((TaskExecutor)ServiceLocator2.getInstance(6, 8229, this.player.provider)).post(new FullscreenErrorRunnable(this));
      }
   }

   public LivingRoomErrorSubscriber(LivingRoomVideoPlayer player) {
      this.player = player;
   }
}
