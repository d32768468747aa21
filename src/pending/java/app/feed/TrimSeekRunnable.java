/*
 * Loops playback inside the trimmed range. Each run seeks back to the left handle when playback is
 * within 40 ms of the right handle, then reschedules itself on the view's handler. When the player
 * is gone, it clears positionPollingStarted and stops rescheduling.
 */
package app.feed;

import android.os.Handler;

public final class TrimSeekRunnable implements Runnable {

   public static final String __redex_internal_original_name = "com.facebook.youth.camera.components.shortformvideos.videoplugins.VideoTrimmerPlugin$1";
   public final VideoTrimmerView videoTrimmer;

   public TrimSeekRunnable(VideoTrimmerView trimmerView) {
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
      int remainingMs = (int) trimmerView.rightTrimPositionMs - videoPlayer.getCurrentPositionMs();
      // Near the right handle: jump back to the left handle
      if (remainingMs <= 40) {
         VideoTrimmerView seekTarget = this.videoTrimmer;
         VideoTrimmerView.seekToTrimStart(seekTarget, seekTarget.leftTrimPositionMs, 0L);
      }
      VideoTrimmerView current = this.videoTrimmer;
      // Dropping any pending copy first keeps at most one run queued.
      current.handler.removeCallbacks(current.trimLoopRunnable);
      VideoTrimmerView scheduler = this.videoTrimmer;
      Handler handler = scheduler.handler;
      Runnable runnable = scheduler.trimLoopRunnable;
      long trimmedRangeMs = scheduler.rightTrimPositionMs - scheduler.leftTrimPositionMs;
      // Wake up just before the right handle, otherwise check again after a seventh of the trimmed range
      handler.postDelayed(runnable,
            Math.max(0, remainingMs > 0 && remainingMs < 1000 && remainingMs > 40 ? remainingMs - 40 + 1 : (int) ((trimmedRangeMs - 40L + 1L) * 0.14285715F)));
   }
}
