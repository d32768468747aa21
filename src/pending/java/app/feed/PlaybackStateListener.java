/*
 * Handles playback-state events for the plugin. PLAYING calls onPlaying. PLAYBACK_COMPLETE sets
 * visibility 8 on the inner view, when present, and on the plugin, unless keepVisible is set.
 * Other states are ignored.
 */
package app.feed;

import android.view.View;

public final class PlaybackStateListener extends EventSubscriber {
  public final PreviewV2Plugin owner;

  public PlaybackStateListener(PreviewV2Plugin previewV2Plugin) {
    this.owner = previewV2Plugin;
  }

  @Override
  public final Class getEventClass() {
    return TaggedEvent.class;
  }

  @Override
  public final void onEvent(Event event) {
    // The cast relies on getEventClass naming TaggedEvent.
    PlaybackState2 playbackState = ((TaggedEvent) event).source;
    if (playbackState == PlaybackState2.PLAYING) {
      PreviewV2Plugin.onPlaying(this.owner);
    } else if (playbackState == PlaybackState2.PLAYBACK_COMPLETE) {
      PreviewV2Plugin previewV2Plugin = this.owner;
      if (previewV2Plugin.keepVisible) {
        return;
      }
      View view = previewV2Plugin.innerView;
      if (view != null) {
        view.setVisibility(8);
      }
      previewV2Plugin.setVisibility(8);
    }
  }
}
