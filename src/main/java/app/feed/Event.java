package app.feed;

/** Something posted on an {@link EventBus4}; subscribers pick events by class. */
public interface Event {
}
