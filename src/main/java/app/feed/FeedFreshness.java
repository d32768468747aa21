package app.feed;

/** Where fetched data came from and how fresh it is. */
public enum FeedFreshness {
    NO_DATA,
    FROM_CACHE_STALE,
    FROM_CACHE_UP_TO_DATE,
    FROM_SERVER
}
