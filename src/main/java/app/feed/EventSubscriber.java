package app.feed;

/**
 * Receives the events of one class posted on an {@link EventBus4}. A subscriber handles them in
 * onEvent or, under its other name, handleEvent (onEvent hands each event to handleEvent).
 */
public abstract class EventSubscriber<E extends Event> implements VideoEvent {
    public EventSubscriber() {
    }

    /** The flags some buses give their subscribers; none of them changes delivery here. */
    public EventSubscriber(boolean firstFlag, boolean secondFlag) {
    }

    public abstract Class<E> getEventClass();

    public void onEvent(Event event) {
        handleEvent((E) event);
    }

    public void handleEvent(E event) {
    }
}
