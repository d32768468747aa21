/*
 * Subscribes to RepeatCountEvent and forwards each event's count to the RepeatCountController
 * given at construction.
 */
package app.feed;

public final class ItemEventSubscriber extends RepeatCountEventSubscriber {
  public final RepeatCountController viewModel;

  @Override
  public final Class getEventType() {
    return RepeatCountEvent.class;
  }

  @Override
  public final void onEvent(Event event) {
    RepeatCountEvent repeatCountEvent = (RepeatCountEvent) event;
    RepeatCountController controller = this.viewModel;
    // Events that arrive while the controller has no view are dropped, not queued, so a count sent
    // before a view is attached is lost.
    if (controller.view == null) {
      return;
    }
    RepeatCountController.update(controller, repeatCountEvent.count, false);
  }

  public ItemEventSubscriber(RepeatCountController viewModel) {
    super();
    this.viewModel = viewModel;
  }
}
