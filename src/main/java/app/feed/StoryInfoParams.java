package app.feed;

import com.fasterxml.jackson.databind.node.ArrayNode;

/** Builds a VideoFeedStoryInfo: the story's tracking codes, the playback reason and the autoplay choice. */
public final class StoryInfoParams {
    public final ArrayNode trackingCodes;
    public PlaybackReason reason;
    public boolean skipAutoplay;

    public StoryInfoParams(ArrayNode trackingCodes) {
        this.trackingCodes = trackingCodes;
    }
}
