package app.feed;

import android.os.CountDownTimer;

/**
 * Tracks the state of a timer that keeps in sync the MusicPlayer with the progress
 * in {@link SmartMusicPickerTrackComponent}.
 */
public final class PlaybackState {
  /**
   * One object per row, shared across state transfers; the field holds the latest timer started.
   */
  public CountDownTimer timer;
  public final MusicPlayer player;
  public final String songId;

  public PlaybackState(final MusicPlayer player, final String songId) {
    this.player = player;
    this.songId = songId;
  }
}
