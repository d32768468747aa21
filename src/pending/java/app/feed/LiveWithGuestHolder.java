/*
 * Holds one final reference to a LiveWithGuestPlugin, with no behavior of its own.
 */
package app.feed;

import com.facebook.feed.video.livewithplugins.LiveWithGuestPlugin;

public final class LiveWithGuestHolder {
  public final LiveWithGuestPlugin plugin;

  public LiveWithGuestHolder(LiveWithGuestPlugin plugin) {
    this.plugin = plugin;
  }
}
