/*
 * Stores a VideoCountEvent's count on the TippingPresenter when the event is for the presenter's
 * video, then resyncs with the player if it is playing.
 */
package app.feed;

import com.google.common.base.Objects;

public final class NuxCountEventSubscriber extends PluginSubscriber {

  public final TippingPresenter presenter;

  public NuxCountEventSubscriber(final TippingPresenter presenter) {
    super();
    this.presenter = presenter;
  }

  @Override
  public Class getEventClass() {
    return VideoCountEvent.class;
  }

  @Override
  public void onEvent(PluginEvent pluginEvent) {
    VideoCountEvent event = (VideoCountEvent) pluginEvent;
    // Guava's Objects.equal is null-safe, so two null ids count as a match.
    if (!Objects.equal(
        ((VideoPluginEvent) event).videoId,
        TippingPresenter.getVideoId(this.presenter))) {
      return;
    }
    this.presenter.count = event.count;
    if (this.presenter.player != null
        && this.presenter.player.isPlaying()) {
      TippingPresenter.syncWithPlayer(this.presenter);
    }
  }
}
