/*
 * Listens for RepeatCountEvent on an overflow-menu plugin. On every such event it restores the
 * menu button's system UI visibility to the plugin's stored default, without reading the event.
 */
package app.feed;

import com.facebook.feed.video.OverflowMenuPlugin;

public final class FullscreenEventSubscriber2 extends EventSubscriber {
  public final OverflowMenuPlugin plugin;

  public FullscreenEventSubscriber2(OverflowMenuPlugin overflowMenuPlugin) {
    plugin = overflowMenuPlugin;
  }

  @Override
  public final Class getEventClass() {
    return RepeatCountEvent.class;
  }

  @Override
  public final void onEvent(Event event) {
    plugin.menuButton.setSystemUiVisibility(plugin.defaultSystemUiVisibility);
  }
}
