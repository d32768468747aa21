package app.feed;

/** Told when a player of the gallery (by its player id, the media id) starts or pauses. */
public interface PlayingStateCallback {
    void onPlaybackStarted(String playerId);

    void onPlaybackPaused(String playerId);
}
