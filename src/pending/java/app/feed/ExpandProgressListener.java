package app.feed;

public final class ExpandProgressListener implements ElevationListener {
    public final SwipeTransitionPlugin plugin;

    public ExpandProgressListener(SwipeTransitionPlugin swipeTransitionPlugin) {
        this.plugin = swipeTransitionPlugin;
    }

    @Override
    public final void onExpandProgressChanged(float f) {
        SwipeTransitionPlugin swipeTransitionPlugin = this.plugin;
        // Only an exact 1.0 skips hiding. This listener never makes the views visible again.
        if (((double) f) != 1.0d) {
            SwipeTransitionPlugin.hideViews(swipeTransitionPlugin);
        }
    }
}
