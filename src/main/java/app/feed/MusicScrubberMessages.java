/*
 * Gathers the scrubber's message keys as string constants. Each value is the class name, a dot and
 * the field's own name, so keys built this way stay distinct across message classes.
 */
package app.feed;

/** Messages of the camera's music scrubber, sent to the camera's state controller. */
public final class MusicScrubberMessages {
    public static final String DONE = "MusicScrubberMessages.DONE";
    public static final String INCONSISTENCY_ERROR = "MusicScrubberMessages.INCONSISTENCY_ERROR";
    public static final String PLAYBACK_ERROR = "MusicScrubberMessages.PLAYBACK_ERROR";
    public static final String REMOVE_SONG = "MusicScrubberMessages.REMOVE_SONG";
    public static final String SAVE = "MusicScrubberMessages.SAVE";
    public static final String SEEK = "MusicScrubberMessages.SEEK";
    public static final String SET_PLAYBACK_STATE = "MusicScrubberMessages.SET_PLAYBACK_STATE";
    public static final String TOGGLE_PLAYBACK = "MusicScrubberMessages.TOGGLE_PLAYBACK";
    public static final String UPDATE_PROGRESS = "MusicScrubberMessages.UPDATE_PROGRESS";

    /**
     * The private constructor keeps the class from being instantiated; it only holds constants.
     */
    private MusicScrubberMessages() {}
}
