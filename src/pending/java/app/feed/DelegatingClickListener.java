/*
 * Wraps another click listener. It runs the wrapped listener first. Then, if the plugin has a
 * video player attached, it starts playback as user-initiated and shows the player's cover image
 * when there is one.
 */
package app.feed;

import android.view.View;

import com.facebook.feed.video.fullscreen.FullscreenCallToActionButtonPlugin;

public final class DelegatingClickListener implements View.OnClickListener {
  public final FullscreenCallToActionButtonPlugin plugin;
  public final View.OnClickListener delegate;

  public DelegatingClickListener(
          final FullscreenCallToActionButtonPlugin plugin,
          final View.OnClickListener delegate) {

    this.plugin = plugin;
    this.delegate = delegate;
  }

  @Override
  public final void onClick(View view) {
    delegate.onClick(view);

    VideoPlayerView playerView = ((BasePlugin) plugin).richVideoPlayer;
    // Without an attached player, the delegate has still run, but playback and the cover image are
    // skipped.
    if (playerView != null) {
      playerView.playFromSource(PlaybackReason.BY_USER);
      if (((BasePlugin) plugin).richVideoPlayer.getCoverImage() != null) {
        ((BasePlugin) plugin).richVideoPlayer.getCoverImage().setVisibility(View.VISIBLE);
      }
    }
  }
}
