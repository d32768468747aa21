/*
 * Subscribes to ControlsEvent for the ControlsHost kept in owner, and getEventClass reports that
 * event type.
 */
package app.feed;

public final class StateChangeSubscriber extends EventSubscriber2 {
  public final ControlsHost owner;

  public StateChangeSubscriber(ControlsHost owner) {
    this.owner = owner;
  }

  @Override
  public final Class getEventClass() {
    return ControlsEvent.class;
  }

  @Override
  public final void handleEvent(Event event) {
    throw null;
  }
}
