/*
 * Polls the track's player every 200 ms, up to 300 times over its 60 s run, and mirrors the
 * progress into the track row's state. Each tick first posts the current progress. It then stops
 * the row when the player has moved to another song, or marks the row playing (state 2) while the
 * video player plays. When the run ends, the row resets to 0.
 */
package app.feed;

import android.os.CountDownTimer;
import android.text.TextUtils;

import com.facebook.musicpicker.models.MusicDataSource;
import com.facebook.video.player.RichVideoPlayer;

public final class SongProgressTimer extends CountDownTimer {

  // Polls the player for at most one minute
  private static final long MILLIS_IN_FUTURE = 60000;
  private static final long INTERVAL_UPDATE_MILLIS = 200;
  public final PlaybackState playbackState;
  public final ComponentContext componentContext;


  public SongProgressTimer(
    final PlaybackState playbackState,
    final ComponentContext componentContext) {
    super(MILLIS_IN_FUTURE, INTERVAL_UPDATE_MILLIS);
    this.playbackState = playbackState;
    this.componentContext = componentContext;
  }

  @Override
  public final void onFinish() {
    SmartMusicPickerTrackComponent.updatePlaybackState(componentContext, 0);
  }

  @Override
  public final void onTick(final long millisUntilFinished) {
    final float currentProgress = playbackState.player.getProgress();
    final ComponentContext context = componentContext;
    if (context.stateContainer != null) {
      context.updateState(new StateUpdate(1, currentProgress), "updateState:SmartMusicPickerTrackComponent.updateOnSongProgressUpdated");
    }

    final MusicDataSource source = playbackState.player.currentSource;
    // TextUtils.equals treats two nulls as equal, so a null source matches only when the stored
    // songId is also null.
    if (!TextUtils.equals(source == null ? null : source.songId, playbackState.songId)) {
      // Another song took over the player
      SmartMusicPickerTrackComponent.updatePlaybackState(componentContext, 0);
      // A cancelled CountDownTimer gets no more ticks and does not call onFinish.
      cancel();
    } else {
      final RichVideoPlayer videoPlayer = playbackState.player.videoPlayer;
      if (videoPlayer == null ? false : videoPlayer.isPlaying()) {
        SmartMusicPickerTrackComponent.updatePlaybackState(componentContext, 2);
      }
    }
  }
}
