package app.feed;

/**
 * The root view's playback delegate: the content below the player is shown while the player is
 * in the placement the screen was opened for, and hidden in any other.
 */
public final class PlacementChangeListener implements PlaybackDelegate {
    public final WatchAndMoreRootView rootView;
    public final Integer targetPlacement;

    public PlacementChangeListener(WatchAndMoreRootView rootView, Integer targetPlacement) {
        this.rootView = rootView;
        this.targetPlacement = targetPlacement;
    }

    @Override
    public void onPlacementChanged(Integer placement, int playerHeightPx) {
        FeedPlugin host = this.rootView.host;
        if (host != null) {
            host.onVisibilityChanged(placement != null && placement.equals(this.targetPlacement));
        }
    }
}
