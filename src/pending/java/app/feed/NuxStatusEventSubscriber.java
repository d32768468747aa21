/*
 * Stores a VideoStatusEvent's status on the TippingPresenter when the event is for the presenter's
 * video. It then syncs with a playing player and refreshes unless suppressRefresh is set.
 */
package app.feed;

import com.google.common.base.Objects;

public final class NuxStatusEventSubscriber extends PluginSubscriber {

  public final TippingPresenter presenter;

  public NuxStatusEventSubscriber(final TippingPresenter presenter) {
    super();
    this.presenter = presenter;
  }

  @Override
  public Class getEventClass() {
    return VideoStatusEvent.class;
  }

  @Override
  public void onEvent(PluginEvent pluginEvent) {
    VideoStatusEvent event = (VideoStatusEvent) pluginEvent;
    if (!Objects.equal(
        ((VideoPluginEvent) event).videoId,
        TippingPresenter.getVideoId(this.presenter))) {
      return;
    }
    this.presenter.status = event.status;
    if (this.presenter.player != null
        && this.presenter.player.isPlaying()) {
      TippingPresenter.syncWithPlayer(this.presenter);
    }
    // The refresh check does not depend on playback, so the presenter still refreshes when the
    // player is paused or absent.
    if (!this.presenter.suppressRefresh) {
      TippingPresenter.refresh(this.presenter);
    }
  }
}
