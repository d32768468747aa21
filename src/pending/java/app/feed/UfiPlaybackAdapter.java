/*
 * Bridges tray callbacks to the streaming UFI controller: position queries read the player, and
 * tray selections are logged before the controller handles them.
 */
package app.feed;

import com.facebook.video.socialplayer.feedback.SocialPlayerStreamingUfiViewController;

/** Adapts the tray's playback listener to the player's timeline. */
public final class UfiPlaybackAdapter implements UfiPlaybackListener {
  public final SocialPlayerStreamingUfiViewController controller;

  public UfiPlaybackAdapter(SocialPlayerStreamingUfiViewController controller) {
    this.controller = controller;
  }

  @Override
  public final int getCurrentPositionSec() {
    // Integer division truncates, so 1999 ms is reported as 1 second.
    return controller.player.getCurrentPositionMs() / 1000;
  }

  @Override
  public final void onTrayItemSelected(int index, boolean isUserAction) {
    UfiLogger logger =
        ((UfiLogger)
            ServiceLocator2.getInstance(2, 34370, controller.injector));
    UfiEntryPoint entryPoint = UfiEntryPoint.TRAY;
    AnalyticsParams params = AnalyticsParams.create();
    params.put(UfiLogKey.REASON.toString(), entryPoint.toString());
    // The event is logged with reason TRAY before the selection is forwarded as an IndexedEvent.
    UfiLogger.logEvent(logger, UfiEvent.REACTION_TAPPED, params);
    controller.onIndexSelected(new IndexedEvent(index));
  }
}
