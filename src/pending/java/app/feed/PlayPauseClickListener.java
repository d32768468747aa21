/*
 * Toggles the cast session on each tap: it reads the remote player state and, depending on whether
 * it is playing, sends a pause or play message to the device and then tells the session controller
 * to pause or play.
 */
package app.feed;

import android.view.View;

/**
 * Toggles remote playback between playing and paused.
 */
public final class PlayPauseClickListener implements View.OnClickListener {

  public final TvPlayerStatusView plugin;

  public PlayPauseClickListener(final TvPlayerStatusView plugin) {
    this.plugin = plugin;
  }

  @Override
  public void onClick(final View v) {
    // The controller and message sender are looked up from the view's service holder on every
    // click, so no session is held between taps.
    CastPlaybackController controller = (CastPlaybackController) ((CastDeviceProvider) ServiceLocator2
        .getService(3, 24960, plugin.serviceHolder)).getSession();
    if (controller.getPlayerState().isPlaying()) {
      // Stop playing
      ((CastMessageSender) ServiceLocator2.getService(2, 24961, plugin.serviceHolder)).sendMessage(
          "plugin.pause",
          CastPlayState.PAUSED.toCastMediaStatus());
      controller.pause2();
    } else {
      // Start playing
      ((CastMessageSender) ServiceLocator2.getService(2, 24961, plugin.serviceHolder)).sendMessage(
          "plugin.play",
          CastPlayState.PLAYING.toCastMediaStatus());
      controller.play2();
    }
  }
}
