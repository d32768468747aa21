/*
 * Turns user drags on the TV seek bar into seeks on the cast session. Starting a drag marks the
 * host view as seeking, and each user move converts the bar position to milliseconds. Releasing
 * sends the seek, updates the host's time labels and schedules a SeekBarResetTask half a second
 * later on the main thread.
 */
package app.feed;

import android.os.Handler;
import android.os.Looper;
import android.widget.SeekBar;

public final class TvSeekBarListener implements SeekBar.OnSeekBarChangeListener {
   /**
    * Seek target in milliseconds from the latest user move.
    */
   public int progressValue;
   public final Handler handler;
   public final TvPlayerStatusView host;

   public TvSeekBarListener(TvPlayerStatusView host) {
      this.host = host;
      this.handler = new Handler(Looper.getMainLooper());
   }

   @Override
   public void onProgressChanged(SeekBar v, int progress, boolean fromUser) {
      if (fromUser) {
         TvSession session = (TvSession)((TvSessionHolder)ServiceLocator2.getService(3, 24960, this.host.injector)).getSession();
         TvPlaybackState videoInfo = session.getVideoInfo();
         int duration;
         if (videoInfo == null) {
            duration = 0;
         } else {
            duration = videoInfo.durationMs;
         }

         // Long arithmetic keeps duration times progress from overflowing int. Example: duration
         // 600000 ms, progress 250 and max 1000 give 150000 ms.
         this.progressValue = (int)((long)duration * (long)progress / (long)v.getMax());
      }
   }

   @Override
   public void onStartTrackingTouch(SeekBar v) {
      this.host.seekingFlag.set(Boolean.TRUE);
   }

   @Override
   public void onStopTrackingTouch(SeekBar v) {
      ((CastMessenger)ServiceLocator2.getService(2, 24961, this.host.injector)).seekTo(this.progressValue);
      TvSession session = (TvSession)((TvSessionHolder)ServiceLocator2.getService(3, 24960, this.host.injector)).getSession();
      TvPlaybackState videoInfo = session.getVideoInfo();
      int duration;
      if (videoInfo == null) {
         duration = 0;
      } else {
         duration = videoInfo.durationMs;
      }

      // A seek into the last second backs off by one second, never below zero.
      int seekPosition;
      // Example: a duration of 300000 and a target of 299500 differ by 500, so the target becomes
      // 298500.
      if (duration - this.progressValue <= 1000) {
         seekPosition = this.progressValue - 1000;
         if (seekPosition < 0) {
            seekPosition = 0;
         }

         this.progressValue = seekPosition;
      }

      ((TvSession)((TvSessionHolder)ServiceLocator2.getService(3, 24960, this.host.injector)).getSession()).seek2(this.progressValue);
      TvPlayerStatusView.updateTimeLabels(this.host, this.progressValue, duration);
      this.handler.postDelayed(new SeekBarResetTask(this), 500L);
   }
}
