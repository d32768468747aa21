/*
 * Reacts to player events. When playback reaches PLAYBACK_COMPLETE and the plugin has a guest
 * stats tracker, it ends tracking with a host-ended reason and clears the plugin's callActive
 * flag.
 */
package app.feed;

import com.facebook.feed.video.livewithplugins.LiveWithGuestPlugin;

public final class LiveEndedHandler extends EventSubscriber2 {
  public final LiveWithGuestPlugin plugin;

  public LiveEndedHandler(LiveWithGuestPlugin plugin) {
    this.plugin = plugin;
  }

  @Override
  public final Class getEventClass() {
    return PlayerEvent.class;
  }

  @Override
  public final void handleEvent(Event event) {
    if (((PlayerEvent) event).source == PlaybackState2.PLAYBACK_COMPLETE) {
      GuestStatsTracker guestStatsTracker = this.plugin.guestStatsTracker;
      // With no tracker the event is ignored, so callActive keeps whatever value it had.
      if (guestStatsTracker != null) {
          guestStatsTracker.end("Host ended the live");
          LiveWithGuestPlugin liveWithGuestPlugin = this.plugin;
          if (liveWithGuestPlugin.callActive) {
              liveWithGuestPlugin.callActive = false;
          }
      }
    }
  }
}
