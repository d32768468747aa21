package app.feed;

/**
 * Hears where the watch-and-more player is placed: its container tells it the placement (a value
 * of Constants) once the player is bound and its size is known.
 */
public interface PlaybackDelegate {
    void onPlacementChanged(Integer placement, int playerHeightPx);
}
