/*
 * Handles black-screen events for a living-room player with no video id check, so every event is
 * logged. It ends a performance marker and logs a "video_error" funnel step. When allowed, it also
 * logs a structured error with the last and current video ids, the error code and the inline flag.
 * It then posts PlayerErrorToastRunnable to the task executor.
 */
package app.feed;

import com.facebook.analytics.structuredlogger.base.USLEBaseShape0S0000000;
import com.facebook.quicklog.QuickPerformanceLogger;
import com.facebook.video.player.RichVideoPlayer;

public final class VideoErrorSubscriber extends PlayerEventSubscriber {
   public final LivingRoomVideoPlayer player;

   @Override
   public final Class getEventClass() {
      return BlackscreenEvent.class;
   }

   @Override
   public final void handleEvent(Event params) {
      BlackscreenEvent event = (BlackscreenEvent)params;
      LivingRoomVideoPlayer player = this.player;
      RichVideoPlayer richVideoPlayer = player.player;
      String pastTenseVerb;
      // With no RichVideoPlayer attached the current video id stays null and is logged as null.
      if(richVideoPlayer == null) {
         pastTenseVerb = null;
      } else {
         pastTenseVerb = richVideoPlayer.getVideoId();
      }

      LiveEventLogger logger = (LiveEventLogger)ServiceLocator2.getInstance(7, 16980, player.provider);
      String clickName = player.lastVideoId;
      // The error code's value is logged under the "video_error" key.
      String action = event.errorCode.value;
      boolean isInlineMode = player.isInlineMode;
      QuickPerformanceLogger perfLogger = (QuickPerformanceLogger)ServiceLocator2.getInstance(1, 8690, logger.provider);
      perfLogger.markerEnd(14549000, (short)3);
      ((FunnelLogger)ServiceLocator2.getInstance(0, 8752, logger.provider)).logFunnelEvent(SharesheetEvent.VIDEO_FUNNEL, "video_error");
      USLEBaseShape0S0000000 uslEvent = USLEBaseShape0S0000000.A03((AnalyticsLogger)ServiceLocator2.getInstance(3, 8610, logger.provider), 45);
      // The structured fields are written, and A00 is called, only when A0B returns true.
      if(uslEvent.A0B()) {
         USLEBaseShape0S0000000 uslError = uslEvent.A0G("video_error", 215);
         uslError.A0G(clickName, 217);
         uslError.A0G(pastTenseVerb, 456);
         uslError.A08("video_error", action);
         uslError.A0C(isInlineMode, 36);
         uslError.A00();
      }

      ((TaskExecutor)ServiceLocator2.getInstance(6, 8229, this.player.provider)).post(new PlayerErrorToastRunnable(this));
   }

   public VideoErrorSubscriber(LivingRoomVideoPlayer player) {
      this.player = player;
   }
}
