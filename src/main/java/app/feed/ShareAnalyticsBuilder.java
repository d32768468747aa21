package app.feed;

/** Builds a news-feed share's analytics: where it started and its kind. */
public final class ShareAnalyticsBuilder {
    public String source;
    public ShareType shareType;
}
