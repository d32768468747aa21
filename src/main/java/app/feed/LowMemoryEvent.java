package app.feed;

/** Posted on the rich document's bus when the system runs low on memory; the level says how low. */
public final class LowMemoryEvent implements Event {
  public final Integer level;

  public LowMemoryEvent(Integer level) {
    this.level = level;
  }
}
