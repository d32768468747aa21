package app.feed;

/** Whether a request about an object is under way. */
public enum FetchState2 {
    IDLE,
    FETCHING
}
