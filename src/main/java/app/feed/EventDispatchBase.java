package app.feed;

/**
 * An {@link EventSubscriber} whose events arrive in dispatch (the bus's onEvent under the names these handlers give it).
 */
public abstract class EventDispatchBase extends EventSubscriber {
  @Override
  public void onEvent(Event event) {
    dispatch(event);
  }

  /** Handles one event of the subscribed class. */
  public void dispatch(Event event) {
    bindEvent(event);
  }

  /** Handles one event, under the name the binding handlers give dispatch. */
  public void bindEvent(Event event) {
    handleEvent(event);
  }
}
