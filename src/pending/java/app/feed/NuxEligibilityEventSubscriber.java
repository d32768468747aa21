/*
 * On an EligibilityEvent, recomputes and applies the TippingPresenter's state. It skips this when
 * the presenter is ineligible and the ExperimentConfig5 from its injector is disabled.
 */
package app.feed;

public final class NuxEligibilityEventSubscriber extends PluginSubscriber {

  public final TippingPresenter presenter;

  public NuxEligibilityEventSubscriber(final TippingPresenter presenter) {
    super();
    this.presenter = presenter;
  }

  @Override
  public Class getEventClass() {
    return EligibilityEvent.class;
  }

  @Override
  public void onEvent(PluginEvent event) {
    // Either eligibility or an enabled config is enough to let the update through.
    if (!this.presenter.isEligible()
        && !((ExperimentConfig5) ServiceLocator2.getInstance(1, 16582, this.presenter.injector)).isEnabled()) {
      return;
    }
    TippingPresenter.applyState(this.presenter, TippingPresenter.computeState(this.presenter));
  }
}
