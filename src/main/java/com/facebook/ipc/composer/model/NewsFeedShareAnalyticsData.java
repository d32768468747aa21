package com.facebook.ipc.composer.model;

import app.feed.ShareAnalyticsBuilder;
import app.feed.ShareType;

/** A news-feed share's analytics: where it started and its kind. */
public final class NewsFeedShareAnalyticsData {
    public final String source;
    public final ShareType shareType;

    public NewsFeedShareAnalyticsData(ShareAnalyticsBuilder builder) {
        this.source = builder.source;
        this.shareType = builder.shareType;
    }
}
