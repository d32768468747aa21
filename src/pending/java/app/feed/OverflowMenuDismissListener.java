/*
 * Runs when the overflow menu dialog closes. If the plugin pauses video for its menu, it resumes
 * either the rich video player captured at open time or, when that was null, the registry player.
 * In landscape it then turns fullscreen off for the menu button.
 */
package app.feed;

import com.facebook.video.player.RichVideoPlayer;
import android.content.DialogInterface;
import android.content.res.Configuration;

public final class OverflowMenuDismissListener implements DialogInterface.OnDismissListener {
  public final OverflowMenuClickListener3 owner;
  public final RichVideoPlayer callback;
  public final VideoPlayer fallbackHandler;


  public OverflowMenuDismissListener(OverflowMenuClickListener3 overflowMenuClickListener, RichVideoPlayer richVideoPlayerView, VideoPlayer videoPlayer) {
    owner = overflowMenuClickListener;
    callback = richVideoPlayerView;
    fallbackHandler = videoPlayer;
  }

  @Override
  public final void onDismiss(DialogInterface dialogInterface) {
    // shouldPauseVideo is read again at dismiss time, so its current value decides whether
    // playback resumes.
    if (owner.plugin.shouldPauseVideo) {
      if (callback != null) {
        callback.play();
      } else if (fallbackHandler != null) {
        fallbackHandler.play();
      }
    }

    boolean isLandscape = owner.plugin.getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE;
    if (isLandscape) {
      FullscreenHelper2.setFullscreen(owner.plugin.menuButton, false);
    }

  }
}
