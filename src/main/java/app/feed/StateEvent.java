package app.feed;

/**
 * The returned event type is the key used to look up transitions.
 */
public interface StateEvent {
    Object getEventType();
}
