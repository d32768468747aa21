package app.feed;

/** Told how a song preview in the music player goes. */
public interface PreviewCallbacks {
    void onPreviewStarted();

    void onPreviewPaused();

    void onPreviewEnded();

    void onPreviewFailed(PlaybackErrorEvent playbackErrorEvent);

    void onPlayClicked();

    void onPreviewReset();
}
