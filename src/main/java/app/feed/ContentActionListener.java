package app.feed;

/** The root view's navigator: closing the content below the player closes the screen. */
public final class ContentActionListener implements NavigationHelper {
    public final WatchAndMoreRootView rootView;

    public ContentActionListener(WatchAndMoreRootView rootView) {
        this.rootView = rootView;
    }

    @Override
    public void onCloseContent() {
        if (this.rootView.isVisible()) {
            WatchAndMoreRootView.tearDown(this.rootView);
        }
    }
}
