package app.feed;

import android.content.Context;
import android.media.MediaPlayer;
import android.net.Uri;

/**
 * Binding 25588: plays a delight's sound. One sound at a time: a new load, or cancel, releases
 * the one before. The listener hears when it plays or why it can't.
 */
public final class NuxMediaLoader {
  public final Context context;
  private MediaPlayer player;

  public NuxMediaLoader(InjectorContext injector) {
    this.context = ContextProvider2.getAppContext(injector);
  }

  public synchronized void load(Uri uri, AudioPreparationListener listener) {
    cancel();
    MediaPlayer mediaPlayer = new MediaPlayer();
    player = mediaPlayer;
    mediaPlayer.setOnPreparedListener(prepared -> {
      prepared.start();
      listener.onPrepared(prepared);
    });
    mediaPlayer.setOnErrorListener((failed, what, extra) -> {
      listener.onAudioError(new IllegalStateException("Media error " + what + "/" + extra + " for " + uri));
      return true;
    });
    try {
      mediaPlayer.setDataSource(context, uri);
      mediaPlayer.prepareAsync();
    } catch (java.io.IOException | RuntimeException e) {
      listener.onAudioError(e);
    }
  }

  public synchronized void cancel() {
    if (player != null) {
      player.release();
      player = null;
    }
  }
}
