/*
 * Sets the overflow menu button's visibility from TaggedEvents whose message equals the plugin
 * media's video id. The button is hidden when playback completes. While playing or attempting to
 * play, it is shown only if the plugin has menu items.
 */
package app.feed;

import android.view.View;

import com.facebook.feed.video.OverflowMenuPlugin;

public final class PlaybackStateSubscriber4 extends EventSubscriber {
  public final OverflowMenuPlugin plugin;

  public PlaybackStateSubscriber4(OverflowMenuPlugin overflowMenuPlugin) {
    plugin = overflowMenuPlugin;
  }

  @Override
  public final Class getEventClass() {
    return TaggedEvent.class;
  }

  @Override
  public final void onEvent(Event event) {
    TaggedEvent taggedEvent = (TaggedEvent) event;
    // Events are ignored while the plugin has no media or the media has no video id. Other
    // playback states leave the visibility unchanged.
    if (plugin.media != null && plugin.media.getVideoId() != null) {
      if (plugin.media.getVideoId().equals(taggedEvent.message)) {
        PlaybackState2 playbackState = taggedEvent.source;
        if (playbackState == PlaybackState2.PLAYBACK_COMPLETE) {
          plugin.menuButton.setVisibility(View.GONE);
        } else if (playbackState == PlaybackState2.PLAYING || playbackState == PlaybackState2.ATTEMPT_TO_PLAY) {
          int visibility = View.GONE;
          if (plugin.hasMenuItems) {
            visibility = View.VISIBLE;
          }

          plugin.menuButton.setVisibility(visibility);
        }
      }
    }

  }
}
