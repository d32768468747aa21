package app.feed;

/** Where a fullscreen player starts: the launching player's start and current positions (ms). */
public final class FullscreenParams {
    public int startPosition;
    public int currentPosition;
}
