package app.feed;

/** The playback controls of a player as its components read them (a RichVideoPlayer is one). */
public interface ComponentStateStore {
    PlaybackState2 getPlayerState();

    int getCurrentPositionMs();

    int getVideoDurationMs();

    boolean isPlaying();

    float getVolume();
}
