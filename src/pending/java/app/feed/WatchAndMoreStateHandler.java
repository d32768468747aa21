/*
 * Listens for tagged playback-state events addressed to the plugin's target id and keeps the
 * plugin's userPaused flag current.
 */
package app.feed;

import com.facebook.feed.video.fullscreen.WatchAndMoreVideoControlsPlugin;

// Tracks whether playback of the plugin's video was paused by the user.
public final class WatchAndMoreStateHandler extends EventSubscriber  {
  public final WatchAndMoreVideoControlsPlugin plugin;

  public WatchAndMoreStateHandler(WatchAndMoreVideoControlsPlugin plugin) {
    this.plugin = plugin;
  }

  @Override
  public final Class getEventClass() {
    return TaggedEvent.class;
  }

  @Override
  public final void handleEvent(Event event) {
    TaggedEvent stateEvent = (TaggedEvent) event;
    if (stateEvent != null) {
      if (stateEvent.message != null) {
        // Events with a null id or an id for another target are ignored.
        if (stateEvent.message.equals(plugin.targetId)) {
            PlaybackState2 playbackState = stateEvent.source;
            // Playing or attempting to play always clears the flag.
            if (playbackState == PlaybackState2.ATTEMPT_TO_PLAY ||
                playbackState == PlaybackState2.PLAYING) {
                plugin.userPaused = false;
            }

            // A pause counts as user-initiated only when the cause is BY_USER. Any other cause
            // clears the flag, so a system pause after a user pause resets it. States other than
            // play or pause leave the flag unchanged.
            if (playbackState == PlaybackState2.ATTEMPT_TO_PAUSE ||
                playbackState == PlaybackState2.PAUSED) {
              plugin.userPaused = stateEvent.cause == EventCause.BY_USER;
            }
        }
      }
    }
  }
}
