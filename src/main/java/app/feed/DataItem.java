package app.feed;

/**
 * An {@link EventSubscriber} that some buses name by the class of data it takes: getDataClass is its event class
 * under that name (a subscriber gives one of the two).
 */
public abstract class DataItem extends EventSubscriber {
  @Override
  public Class getEventClass() {
    return getDataClass();
  }

  /** The class of the events (data) this subscriber takes; the event class when a subscriber names that instead. */
  public Class getDataClass() {
    return getEventClass();
  }
}
