package app.feed;

/** The gallery host's listener for its video pages: a page started, autoplayed or changed state. */
public interface PlayingStateListener {
    void onStart();

    void onAutoplayStarted();

    void onPlayingStateChanged(String mediaId, boolean playing);
}
