package app.feed;

/**
 * What a control asks a player about its playback: position, duration, state, origin and type,
 * whether it plays, and the time it has played (a {@link com.facebook.video.player.RichVideoPlayer}
 * answers itself; a {@link SessionPlayerAdapter} answers for a player found by its session).
 */
public interface PlayerStateProvider {
    int getCurrentPositionMs();

    PlayerOrigin getPlayerOrigin();

    PlaybackState2 getPlayerState();

    PlayerType getPlayerType();

    long getTotalVideoTimeSpent();

    int getVideoDurationMs();

    boolean isPlaying();
}
