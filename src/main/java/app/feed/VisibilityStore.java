package app.feed;

/** Store of the state kept for feed rows across binds (part of the feed environment a row is given). */
public interface VisibilityStore {
    /** The state kept under key, created from the key's first value when there is none yet. */
    Object putIfAbsent(ActionSource2 key, ActorFeedUnit unit);

    default Object initPersistentState(ActionSource2 key, ActorFeedUnit unit) { return putIfAbsent(key, unit); }
}
