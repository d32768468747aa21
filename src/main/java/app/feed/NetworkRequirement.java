package app.feed;

/** The connection a conditional worker needs. */
public enum NetworkRequirement {
    CONNECTED,
    CONNECTED_UNMETERED
}
