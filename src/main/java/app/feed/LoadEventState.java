package app.feed;

/**
 * Two mutable status strings that stay "undefined" until written, and LoadEventListener writes
 * imageStatus.
 */
public final class LoadEventState {
    public String status = "undefined";
    public String imageStatus = "undefined";
}
