package app.feed;

/** Receives the events of one class posted on an {@link EventBus4}. */
public abstract class EventSubscriber {
    public abstract Class getEventClass();

    public abstract void onEvent(Event event);
}
