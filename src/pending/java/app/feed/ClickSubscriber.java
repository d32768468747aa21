/*
 * Listens for RepeatCountEvent and passes each event's mRepeatCount, together with the owning
 * ControlsHost, to the static ControlsHost.applyRepeatCount.
 */
package app.feed;

public final class ClickSubscriber extends EventSubscriber2 {
  public final ControlsHost owner;

  public ClickSubscriber(ControlsHost owner) {
    this.owner = owner;
  }

  @Override
  public final Class getEventClass() {
    return RepeatCountEvent.class;
  }

  @Override
  public final void handleEvent(Event event) {
    RepeatCountEvent repeatCountEvent = (RepeatCountEvent) event;
    ControlsHost.applyRepeatCount(owner, repeatCountEvent.mRepeatCount);
  }
}
