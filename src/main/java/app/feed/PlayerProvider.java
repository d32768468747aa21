package app.feed;

/**
 * Provider of the VideoPlayer that needs to be manipulated.
 */
public interface PlayerProvider {
    /**
     * May return null; callers in this package check the result before use.
     */
    VideoPlayer getPlayer();
}
