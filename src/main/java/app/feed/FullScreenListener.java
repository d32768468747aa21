package app.feed;

/** Told when a player enters fullscreen and when it is left, with where playback stood. */
public interface FullScreenListener {
    void onFullscreenEnter(PlaybackReason reason);

    void onFullscreenExit(PlaybackReason reason, PlaybackSnapshot snapshot);
}
