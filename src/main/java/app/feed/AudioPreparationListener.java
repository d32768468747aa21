package app.feed;

import android.media.MediaPlayer;

/** Told when a delight's sound is ready to play, or could not be prepared. */
public interface AudioPreparationListener {
  void onPrepared(MediaPlayer mediaPlayer);

  void onAudioError(Throwable error);
}
