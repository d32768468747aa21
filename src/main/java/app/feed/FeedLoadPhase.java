/*
 * Names the phases and signals of feed loading, from initialization through head and tail loads to
 * teardown.
 */
package app.feed;

public enum FeedLoadPhase {
    INITIALIZE,
    HEAD_LOAD,
    TAIL_LOAD,
    FILL_UI,
    STORY_RETURNED,
    TEAR_DOWN,
    FETCH_MORE_STORY,
    STORY_SENT_DATA_LOADER,
    RESET,
    PRELOAD,
    PREFETCH,
    NETWORK_ERROR,
    STORAGE_PRELOAD_COMPLETED,
    CRF_STORY_RETURNED,
    CRF_STORY_RETURN_TO_UI
}
