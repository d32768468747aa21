package app.feed;

/**
 * What an action reports to its state controller when it finishes a message: handled, a capture
 * command, or an event for the screen (some with a payload).
 */
public enum EventResult {
    HANDLED,
    RESET_CAPTURE,
    RESUME_CAPTURE,
    TRACKING_STARTED,
    SHOW_ERROR,
    /** The action could not do its work (bad input or a failed job). */
    FAILED,
    /** A song was picked for the video. */
    SONG_SELECTED
}
