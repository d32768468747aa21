package app.feed;

/** Where a transition key is looked up: across the whole component tree. */
public enum TransitionKeyScope {
    GLOBAL
}
