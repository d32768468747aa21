/*
 * When run, looks up a dispatcher through the player's injector and posts a
 * FullScreenPlayerListener carrying the player and the playback error event.
 */
package app.feed;

import com.facebook.feed.video.fullscreen.FeedFullScreenVideoPlayer;

public final class FullScreenPlayerStarter implements Runnable {
  public final FullScreenPlayerHolder playerHolder;
  public final PlaybackErrorEvent errorEvent;

  @Override
  public final void run() {
    // The player is read from the holder at run time, so it must be set by then; a null player
    // fails on the field access.
    final FeedFullScreenVideoPlayer feedFullScreenVideoPlayer = playerHolder.player;
    ((ActionDispatcher3) ServiceLocator2.getInstance(13, 17025, feedFullScreenVideoPlayer.A0E)).post(new FullScreenPlayerListener(feedFullScreenVideoPlayer, errorEvent));
  }

  public FullScreenPlayerStarter(final FullScreenPlayerHolder playerHolder, final PlaybackErrorEvent playbackErrorEvent) {
    this.playerHolder = playerHolder;
    this.errorEvent = playbackErrorEvent;
  }
}
