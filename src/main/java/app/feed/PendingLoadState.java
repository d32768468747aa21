package app.feed;

/**
 * A watch-and-browse launch waiting for its browser's screen: the launcher, whether the page
 * enters compact (as an overlay over the video: no actor picture, the chrome expanded) and the
 * story. The controller links the launcher to the browser from it once the screen is made.
 */
public final class PendingLoadState {
    public final WatchAndBrowseLauncher player;
    public final boolean isCompact;
    public final StoryHolder props;

    public PendingLoadState(WatchAndBrowseLauncher player, boolean isCompact, StoryHolder props) {
        this.player = player;
        this.isCompact = isCompact;
        this.props = props;
    }
}
