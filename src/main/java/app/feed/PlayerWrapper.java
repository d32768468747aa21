package app.feed;

/**
 * A player as a {@link PlayerStateResolver} reads it directly: whether it is bound to a video at
 * all, then its position, buffered (secondary) position, duration, state and type.
 */
public interface PlayerWrapper {
    boolean isAvailable();

    int getCurrentPositionMs();

    int getSecondaryPositionMs();

    int getVideoDurationMs();

    boolean isFinished();

    boolean isBuffering();

    boolean isPlaying();

    boolean isPrepared();

    PlayerType getPlayerType();

    PlaybackState2 getPlayerState();

    /** How long the video has played since time spent was last counted from, in ms. */
    long getTotalVideoTimeSpent();
}
