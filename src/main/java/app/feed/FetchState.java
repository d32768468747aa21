/*
 * Load states that the head, tail and teardown runnables read and write to keep loads from
 * overlapping.
 */
package app.feed;

public enum FetchState {
    IDLE,
    HEAD_LOADING,
    TAIL_LOADING,
    TEAR_DOWN;

    private FetchState() {
    }
}
