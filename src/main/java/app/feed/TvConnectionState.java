package app.feed;

/**
 * Cast session state.
 */
public enum TvConnectionState {
    /** No state. */
    NONE,
    /** Connecting. */
    CONNECTING,
    /** Sending. */
    SENDING,
    /** Paused */
    PAUSED,
    /** Playing */
    PLAYING,
    /** Error. */
    ERROR,
}
