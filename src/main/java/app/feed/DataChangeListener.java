package app.feed;

/** Hears that a document's data changed (posted on the document's ContentOffsetBus). */
public abstract class DataChangeListener extends EventSubscriber<DataChangeListener.DataChanged> {
  public static final class DataChanged implements Event {
  }

  @Override
  public Class<DataChanged> getEventClass() {
    return DataChanged.class;
  }
}
