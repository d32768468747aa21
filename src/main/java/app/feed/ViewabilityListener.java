package app.feed;

/**
 * Hears when the watch-and-more player comes on or off screen and tells the content below it
 * (the root view's host), which follows the player's focus.
 */
public final class ViewabilityListener implements VideoStateListener {
    public final WatchAndMoreRootView rootView;

    public ViewabilityListener(WatchAndMoreRootView rootView) {
        this.rootView = rootView;
    }

    public void onViewabilityChanged(boolean viewable) {
        FeedPlugin host = this.rootView.host;
        if (host != null) {
            host.onFocusChanged(viewable);
        }
    }
}
