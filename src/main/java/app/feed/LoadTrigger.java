package app.feed;

/** What started a feed load. */
public enum LoadTrigger {
    PULL_TO_REFRESH,
    TAIL_FETCH,
    PRELOAD,
    NETWORK_ERROR
}
