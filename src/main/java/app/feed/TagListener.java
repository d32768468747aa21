package app.feed;

/** Hears the outcome of the followed-feed request of a tag controller. */
public interface TagListener {
    void onFollowedFeedLoaded(boolean followsAnyone, boolean firstPage);

    void onFollowedFeedFailed(Throwable error);
}
