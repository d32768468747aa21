package app.feed;

/**
 * One watch-and-more session's link from the scroll transition to what the screen shows: the
 * content plugin follows the container's position, and its translated container locks its own
 * scrolling while the container rests at its end.
 */
public final class FeedCallback {
    public final WatchAndMoreVideoPlayer player;
    public final FeedPlugin plugin;
    public final PluginController scrollLock;

    public FeedCallback(WatchAndMoreVideoPlayer player, FeedPlugin plugin) {
        this.player = player;
        this.plugin = plugin;
        this.scrollLock = plugin.getTranslationController();
    }

    public void onPositionChanged(float position) {
        this.plugin.onScroll(0.0F, position);
    }
}
