package app.feed;

/**
 * The landing page of one watch-and-browse launch as its controller reports on it: the launcher
 * (its player state and logger) and the story the page was opened for.
 */
public final class UrlCallback {
    public final WatchAndBrowseLauncher player;
    public final StoryHolder props;

    public UrlCallback(WatchAndBrowseLauncher player, StoryHolder props) {
        this.player = player;
        this.props = props;
    }
}
