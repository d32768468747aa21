package com.facebook.video.analytics;

import app.feed.PlaybackReason;
import app.feed.StoryInfoParams;
import com.fasterxml.jackson.databind.node.ArrayNode;

/** The tracking codes of the story a video plays from, and why and how it plays. */
public final class VideoFeedStoryInfo {
    public final ArrayNode trackingCodes;
    public final PlaybackReason reason;
    public final boolean skipAutoplay;

    /** A video of no story: no tracking codes, no reason. */
    public VideoFeedStoryInfo() {
        this(new StoryInfoParams(null));
    }

    public VideoFeedStoryInfo(StoryInfoParams params) {
        this.trackingCodes = params.trackingCodes;
        this.reason = params.reason;
        this.skipAutoplay = params.skipAutoplay;
    }
}
