package app.feed;

import com.facebook.api.ufiservices.common.FeedbackLoggingParams;

/** What a story permalink opens: the story's id and url, and how it was reached. */
public final class PermalinkBuilder {
    public String storyId;
    public String storyUrl;
    public FeedbackLoggingParams feedbackParams;
}
