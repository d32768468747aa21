package app.feed;

/** Hears a rich document's page start to leave (a swipe or the close control began its outgoing transition). */
public abstract class PageStateListener extends EventSubscriber<PageStateListener.TransitionStarted> {
  public static final class TransitionStarted implements Event {
  }

  @Override
  public Class<TransitionStarted> getEventClass() {
    return TransitionStarted.class;
  }
}
