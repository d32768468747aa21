/*
 * Listens for RepeatCountEvent and tells the ad plugin it is fullscreen only when the count is
 * exactly 1; any other count, including 0, passes false.
 */
package app.feed;

public final class FullscreenStateSubscriber extends EventSubscriber2 {

  public final FullscreenAdPlugin plugin;

  public FullscreenStateSubscriber(final FullscreenAdPlugin plugin) {
    this.plugin = plugin;
  }

  @Override
  public Class getEventType() {
    return RepeatCountEvent.class;
  }

  @Override
  public void handleEvent(final Event event) {
    final int eventRepeats =
        ((RepeatCountEvent)event).count;
    boolean isFullscreen = 1 == eventRepeats;
    FullscreenAdPlugin.updateAdState(plugin, isFullscreen);
  }
}
