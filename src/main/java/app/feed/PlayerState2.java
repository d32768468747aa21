/*
 * Four player states, running from ready to play through loading and done loading to hidden.
 */
package app.feed;

public enum PlayerState2 {
    READY_TO_PLAY,
    LOADING,
    DONE_LOADING,
    HIDDEN
}
