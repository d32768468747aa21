/*
 * Opens a video plugin's overflow menu on click, but only when the plugin's target supplies an ad
 * click handler and story props are present. It logs the click in living-room mode, asks the
 * handler for a dialog, passes it the playback position and optionally pauses playback. It then
 * attaches an OverflowMenuDismissListener that resumes playback once the dialog closes.
 */
package app.feed;

import com.facebook.video.player.RichVideoPlayer;
import android.view.View;

import com.facebook.feed.video.OverflowMenuPlugin;

public final class OverflowMenuClickListener3 implements View.OnClickListener {
  public final OverflowMenuPlugin plugin;

  public OverflowMenuClickListener3(OverflowMenuPlugin overflowMenuPlugin) {
    plugin = overflowMenuPlugin;
  }

  @Override
  public final void onClick(View view) {
    if (plugin.target instanceof AdClickProvider) {
      if (plugin.livingRoomActive) {
        ((ImpressionLogger) ServiceLocator2.get(
            0, 16980, plugin.injector)).logOverflowClick();
      }

      AdClickProvider provider =
          (AdClickProvider) plugin.target;
      AdClickHandler clickHandler =
          provider != null ? provider.getAdClickHandler() : null;
      VideoPlayer videoPlayer = null;
      if (clickHandler != null) {
        if (plugin.storyProps != null) {
          OverflowMenuPlugin.setCaptionEventBus(plugin, clickHandler);
          plugin.dialog = clickHandler.createDialog(plugin.storyProps, view);

          // If the handler returns no dialog, nothing else happens: the video is not paused and no
          // dismiss listener is attached.
          if (plugin.dialog != null) {
            if (plugin.richVideoPlayer != null) {
              // The position is read before the optional pause below, so the handler sees where
              // playback stood at the click.
              clickHandler.setCurrentPositionMs(plugin.richVideoPlayer.getCurrentPositionMs());
            }

            if (plugin.shouldPauseVideo && plugin.richVideoPlayer != null) {
              plugin.richVideoPlayer.pause();
            }

            if (plugin.feedModel != null) {
              String feedModelVideoId = plugin.feedModel.getVideoId();
              if (feedModelVideoId != null && plugin.playerOrigin != null) {
                // Looks up the registered player for this video id and origin. It is shown when
                // pausing is requested, and it is passed to the dismiss listener as the player to
                // resume when there is no rich player.
                videoPlayer = ((VideoPlayerRegistry) ServiceLocator2.get(1, 16897, plugin.injector)).getPlayer(feedModelVideoId, plugin.playerOrigin);
                if (plugin.shouldPauseVideo && videoPlayer != null) {
                  videoPlayer.show();
                }
              }
            }

            RichVideoPlayer richVideoPlayerView = plugin.richVideoPlayer;
            if (plugin.dialog != null) {
              plugin.dialog.setOnDismissListener(new OverflowMenuDismissListener(this, richVideoPlayerView, videoPlayer));
            }
          }
        }
      }
    }

  }
}
