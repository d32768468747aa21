package app.feed;

/** How fresh fetched data must be: cached data that may be stale is fine, or only what the server says now. */
public enum DataFreshness {
    STALE_DATA_OKAY,
    CHECK_SERVER_FOR_NEW_DATA
}
