package app.feed;

/**
 * Ends the followed-feed request of the feed fragment: the next one may start, and a viewer who
 * follows nobody is told so in the title instead of an empty feed.
 */
public final class FollowedFeedListener implements TagListener {
    public final VideoFeedFragment fragment;

    public FollowedFeedListener(VideoFeedFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onFollowedFeedLoaded(boolean followsAnyone, boolean firstPage) {
        fragment.isFollowedFetchInFlight = false;
        if (!followsAnyone && firstPage && fragment.channelTitleView != null) {
            fragment.channelTitleView.setText(com.facebook.lasso.R.string.kototoro_followed_feed_empty);
        }
    }

    @Override
    public void onFollowedFeedFailed(Throwable error) {
        fragment.isFollowedFetchInFlight = false;
        Logger2.error("VideoFeedFragment", "Followed feed request failed", error);
    }
}
