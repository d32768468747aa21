/*
 * Polls the player's playback position on the view's handler and moves the scrubber to match,
 * repeating every 10 ms. When the player is gone, it clears positionPollingStarted and stops, so
 * the next PLAYING event can start it again.
 */
package app.feed;

public final class PositionPoller implements Runnable {

   public static final String __redex_internal_original_name = "com.facebook.youth.camera.components.shortformvideos.videoplugins.VideoTrimmerPlugin$2";
   public final VideoTrimmerView videoTrimmer;

   public PositionPoller(VideoTrimmerView trimmerView) {
      this.videoTrimmer = trimmerView;
   }

   @Override
   public final void run() {
      VideoTrimmerView trimmerView = this.videoTrimmer;
      PlayerStateProvider videoPlayer = trimmerView.richVideoPlayer;
      if (videoPlayer == null) {
         trimmerView.positionPollingStarted = false;
         return;
      }
      VideoTrimmerView.setCurrentVideoPositionMs(trimmerView, videoPlayer.getCurrentPositionMs());
      VideoTrimmerView poller = this.videoTrimmer;
      // Reposts the view's shared positionPollRunnable rather than this instance, so the loop
      // keeps running on whatever runnable the view holds.
      poller.handler.postDelayed(poller.positionPollRunnable, 10L);
   }
}
