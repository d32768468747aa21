package app.feed;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

/** Pull to refresh on the feed refetches it from the start. */
public final class VideoFeedRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    public final VideoFeedFragment fragment;

    public VideoFeedRefreshListener(VideoFeedFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onRefresh() {
        fragment.refreshFeed(false);
    }
}
