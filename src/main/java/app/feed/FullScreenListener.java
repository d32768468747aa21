package app.feed;

/** Told when the fullscreen player is left. */
public interface FullScreenListener {
    void onExitFullscreen();
}
