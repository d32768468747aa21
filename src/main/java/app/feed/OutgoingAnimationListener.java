package app.feed;

/** Hears that a rich document's outgoing animation has ended (the document has left the screen). */
public abstract class OutgoingAnimationListener extends EventSubscriber<OutgoingAnimationListener.Ended> {
  public static final class Ended implements Event {
  }

  @Override
  public Class<Ended> getEventClass() {
    return Ended.class;
  }
}
