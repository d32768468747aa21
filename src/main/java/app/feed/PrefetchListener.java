package app.feed;

/** Where prefetched feed items go: the feed fragment that asked for them. */
public final class PrefetchListener {
    public final VideoFeedFragment fragment;

    public PrefetchListener(VideoFeedFragment fragment) {
        this.fragment = fragment;
    }
}
