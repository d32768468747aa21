package com.facebook.ipc.feed;

import app.feed.PermalinkBuilder;

import com.facebook.api.ufiservices.common.FeedbackLoggingParams;

/** A story permalink to open, by story id (with its url when known). */
public final class PermalinkStoryIdParams {
    public final String storyId;
    public final String storyUrl;
    public final FeedbackLoggingParams feedbackParams;

    public PermalinkStoryIdParams(PermalinkBuilder builder) {
        this.storyId = builder.storyId;
        this.storyUrl = builder.storyUrl;
        this.feedbackParams = builder.feedbackParams;
    }
}
