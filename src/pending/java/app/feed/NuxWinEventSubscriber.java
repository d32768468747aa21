/*
 * Passes a VideoResultEvent's result to the TippingPresenter's handleResult when the event's video
 * id matches the presenter's.
 */
package app.feed;

import com.google.common.base.Objects;

public final class NuxWinEventSubscriber extends PluginSubscriber {

  public final TippingPresenter presenter;

  public NuxWinEventSubscriber(final TippingPresenter presenter) {
    super();
    this.presenter = presenter;
  }


  @Override
  public Class getEventClass() {
    return VideoResultEvent.class;
  }

  @Override
  public void onEvent(PluginEvent pluginEvent) {
    VideoResultEvent event = (VideoResultEvent) pluginEvent;
    // Objects.equal treats two nulls as equal, so an event with no id still matches a presenter
    // that has none.
    if (!Objects.equal(
        ((VideoPluginEvent) event).videoId,
        TippingPresenter.getVideoId(this.presenter))) {
      return;
    }
    TippingPresenter.handleResult(this.presenter, event.result);
  }

}
