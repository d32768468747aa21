/*
 * Handles SubtitleEvent for an overflow-menu plugin. When the event's subtitleTrack equals
 * SHOWING_INVITE_SCREEN and the plugin's dialog exists and is showing, it dismisses that dialog;
 * otherwise it does nothing.
 */
package app.feed;

import com.facebook.feed.video.OverflowMenuPlugin;

public final class InviteScreenSubscriber extends EventSubscriber {
  public final OverflowMenuPlugin plugin;

  public InviteScreenSubscriber(OverflowMenuPlugin overflowMenuPlugin) {
    plugin = overflowMenuPlugin;
  }

  @Override
  public final Class getEventClass() {
    return SubtitleEvent.class;
  }

  @Override
  public final void onEvent(Event event) {
    if (((SubtitleEvent) event).subtitleTrack == InviteScreen.SHOWING_INVITE_SCREEN && plugin.dialog != null && plugin.dialog.isShowing()) {
      plugin.dialog.dismiss();
    }

  }

}
