package app.feed;

/** When a video was first seen, in whole seconds since the epoch. */
public final class ViewTimestamp {
    public final String videoId;
    public final int timestampSeconds;

    public ViewTimestamp(String videoId, int timestampSeconds) {
        this.videoId = videoId;
        this.timestampSeconds = timestampSeconds;
    }
}
