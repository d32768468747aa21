/*
 * Forwards a VideoStateEvent's state to the TippingPresenter's handleStateChange. When the
 * presenter is ineligible and the ExperimentConfig5 is disabled, it drops the event and sets
 * hasPendingState instead.
 */
package app.feed;

public final class NuxStateEventSubscriber extends PluginSubscriber {

  public final TippingPresenter presenter;

  public NuxStateEventSubscriber(final TippingPresenter presenter) {
    super();
    this.presenter = presenter;
  }

  @Override
  public Class getEventClass() {
    return VideoStateEvent.class;
  }

  @Override
  public void onEvent(PluginEvent pluginEvent) {
    VideoStateEvent event = (VideoStateEvent) pluginEvent;
    if (!this.presenter.isEligible()
        && !((ExperimentConfig5) ServiceLocator2.getInstance(1, 16582, this.presenter.injector)).isEnabled()) {
      // Only the flag is kept here, not the event's state.
      this.presenter.hasPendingState = true;
      return;
    }
    TippingPresenter.handleStateChange(this.presenter, event.state);
  }

}
