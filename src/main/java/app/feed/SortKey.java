package app.feed;

/** The order a user query returns users in: NAME sorts by the users' sort names. */
public enum SortKey {
    NAME
}
