package app.feed;

/**
 * Collects the values of a {@link com.facebook.lasso.feed.model.VideoFeedModel}. Flags left unset
 * keep a plain, non-root feed without pull to refresh.
 */
public final class VideoFeedModelBuilder {
    public FeedType3 feedType;
    public String sourceId;
    public String sourceTag;
    public String cursor;
    public String containerId;
    public String title;
    public String subtitle;
    public boolean hasCursor;
    public String queryDate;
    public boolean isRootFeed;
    public boolean pullToRefreshEnabled;
    public boolean loadMoreThreshold;
    public boolean reuseUnseenItems;
}
