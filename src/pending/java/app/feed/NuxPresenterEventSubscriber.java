/*
 * On each PresenterUpdateEvent, recomputes the TippingPresenter's state and applies it. Unlike the
 * presenter's other subscribers, it makes no video-id or eligibility check.
 */
package app.feed;

public final class NuxPresenterEventSubscriber extends PluginSubscriber {

  public final TippingPresenter presenter;

  public NuxPresenterEventSubscriber(final TippingPresenter presenter) {
    super();
    this.presenter = presenter;
  }

  @Override
  public Class getEventClass() {
    return PresenterUpdateEvent.class;
  }

  @Override
  public void onEvent(PluginEvent event) {
    TippingPresenter.applyState(this.presenter, TippingPresenter.computeState(this.presenter));
  }

}
