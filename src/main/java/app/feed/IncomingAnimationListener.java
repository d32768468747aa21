package app.feed;

/** Hears that a rich document's incoming animation has ended (the document is on screen). */
public abstract class IncomingAnimationListener extends EventSubscriber<IncomingAnimationListener.Ended> {
  public static final class Ended implements Event {
  }

  @Override
  public Class<Ended> getEventClass() {
    return Ended.class;
  }
}
