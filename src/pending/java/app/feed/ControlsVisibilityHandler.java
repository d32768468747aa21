/*
 * Subscribes to WatchAndMoreControlsEvent and restores the plugin's controls: it clears the hidden
 * flag, then makes the plugin and its overlay visible.
 */
package app.feed;

import android.view.View;

import com.facebook.feed.video.fullscreen.WatchAndMoreVideoControlsPlugin;

// Shows the controls again when a controls event arrives.
public final class ControlsVisibilityHandler extends EventSubscriber  {
  public final WatchAndMoreVideoControlsPlugin plugin;

  public ControlsVisibilityHandler(WatchAndMoreVideoControlsPlugin plugin) {
    this.plugin = plugin;
  }

  @Override
  public final Class getEventClass() {
    return WatchAndMoreControlsEvent.class;
  }

  @Override
  public final void handleEvent(Event event) {
    // A null event leaves the hidden flag and both visibilities as they were.
    if ((WatchAndMoreControlsEvent) event == null) {
      return;
    }

    plugin.controlsHidden = false;
    plugin.visibilityController.setPluginVisibility(true);
    plugin.overlayView.setVisibility(View.VISIBLE);
  }
}
