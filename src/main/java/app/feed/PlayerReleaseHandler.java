package app.feed;

/** Drops a kept player so that the next launch makes a new one. */
public interface PlayerReleaseHandler {
    void releasePlayer();
}
