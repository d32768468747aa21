package app.feed;

/** Where a section's data load stands. */
public enum DataState {
    INITIAL_LOAD,
    LOADING,
    SUCCEEDED,
    FAILED
}
