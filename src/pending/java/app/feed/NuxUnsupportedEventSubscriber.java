/*
 * Subscriber binding a TippingPresenter to UnsupportedVideoEvent. The presenter is stored, but
 * onEvent reads neither the presenter nor the event.
 */
package app.feed;

public final class NuxUnsupportedEventSubscriber extends PluginSubscriber {

  public final TippingPresenter presenter;

  public NuxUnsupportedEventSubscriber(final TippingPresenter presenter) {
    super();
    this.presenter = presenter;
  }

  @Override
  public Class getEventClass() {
    return UnsupportedVideoEvent.class;
  }

  @Override
  public void onEvent(PluginEvent event) {
    throw null;
  }
}
