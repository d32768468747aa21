package app.feed;

/** Hands the watch-and-more player's drags to the content below it (the root view's host). */
public final class VideoPlayerScrollListener {
    public final WatchAndMoreRootView rootView;

    public VideoPlayerScrollListener(WatchAndMoreRootView rootView) {
        this.rootView = rootView;
    }

    public void onScroll(float x, float y) {
        FeedPlugin host = this.rootView.host;
        if (host != null) {
            host.onScroll(x, y);
        }
    }
}
