package app.feed;

/** The kinds of loads of a thread view; the first is the initial load from the cache. */
public enum LoadType {
    INITIAL,
    NETWORK,
    REFRESH,
    PAGINATION,
    SEND,
    RECEIVE,
    UPDATE
}
