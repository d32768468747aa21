package app.feed;

/**
 * The states a video player moves through. ATTEMPT_TO_PLAY and ATTEMPT_TO_PAUSE are the requested
 * states while the engine has not yet confirmed them.
 */
public enum PlaybackState2 {
    UNPREPARED,
    PREPARED,
    ATTEMPT_TO_PLAY,
    PLAYING,
    SEEKING,
    ATTEMPT_TO_PAUSE,
    PAUSED,
    PLAYBACK_COMPLETE,
    ERROR;

    /** True while the player plays or has been asked to. */
    public boolean isPlayingState() {
        return this == ATTEMPT_TO_PLAY || this == PLAYING;
    }
}
