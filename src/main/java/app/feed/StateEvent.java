package app.feed;

/**
 * The returned event type is the key used to look up transitions. An event gives it under one of
 * its two names: getEventType, or getPhase (the feed loader's signals).
 */
public interface StateEvent {
    default Object getEventType() {
        return getPhase();
    }

    default Object getPhase() {
        return getEventType();
    }
}
