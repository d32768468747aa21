package app.feed;

/** How an action finished the message it handled. */
public enum EventResult {
    HANDLED,
    RESET_CAPTURE
}
