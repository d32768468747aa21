/*
 * Handles a VideoTimestampEvent for the TippingPresenter's own video. While the player is playing,
 * it records the clock time and the event timestamp and syncs with the player. In every matching
 * case, it then refreshes.
 */
package app.feed;

import com.google.common.base.Objects;

public final class NuxTimestampEventSubscriber extends PluginSubscriber {

  public final TippingPresenter presenter;

  public NuxTimestampEventSubscriber(final TippingPresenter presenter) {
    super();
    this.presenter = presenter;
  }

  @Override
  public Class getEventClass() {
    return VideoTimestampEvent.class;
  }

  @Override
  public void onEvent(PluginEvent pluginEvent) {
    VideoTimestampEvent event = (VideoTimestampEvent) pluginEvent;
    if (!Objects.equal(
        ((VideoPluginEvent) event).videoId,
        TippingPresenter.getVideoId(this.presenter))) {
      return;
    }
    // Timestamps that arrive while the player is stopped or absent are dropped, so lastUpdateTime
    // and timestamp stay paired.
    if (this.presenter.player != null
        && this.presenter.player.isPlaying()) {
      this.presenter.lastUpdateTime =
          ((MillisClock) ServiceLocator2.getInstance(3, 26049, this.presenter.injector)).now();
      this.presenter.timestamp = event.timestamp;
      TippingPresenter.syncWithPlayer(this.presenter);
    }
    TippingPresenter.refresh(this.presenter);
  }
}
