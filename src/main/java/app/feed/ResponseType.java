package app.feed;

/** How a timed request was answered. */
public enum ResponseType {
    NO_RESPONSE
}
