package app.feed;

/** The load states of a feed section, logged and tracked per section (SectionLoadStateTracker). */
public enum SectionState {
    INITIAL_STATE,
    DOWNLOADING_STATE,
    NETWORK_SUCCESS,
    CACHE_SUCCESS,
    FAIL,
    FIRST_VISIBLE,
    ON_DATA_RENDERED,
    END
}
