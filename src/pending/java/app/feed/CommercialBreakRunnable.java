/*
 * Pauses the plugin's rich video player for a commercial break and does nothing if no player is
 * attached.
 */
package app.feed;

public final class CommercialBreakRunnable implements Runnable {

  public final FullscreenAdPlugin plugin;

  public CommercialBreakRunnable(final FullscreenAdPlugin plugin) {
    this.plugin = plugin;
  }

  @Override
  public void run() {
    final PlaybackStateSource basePlugin = ((BasePlugin)this.plugin).richVideoPlayer;
    if (null != basePlugin) {
      basePlugin.pauseFromSource(PlaybackReason.BY_COMMERCIAL_BREAK);
    }
  }
}
