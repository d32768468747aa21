/*
 * Per-video timing record filled by VideoMetricsTracker: its timestamp fields start at 0 and the
 * tracker sets each at most once, while the other metrics start at -1, false or empty as unset
 * markers.
 */
package app.feed;

public final class TimingEntry {
    public long createdAt;
    public long loadStartTime;
    public long playStartTime;
    public long firstFrameTime;
    public long seekTime;
    public long requestTime;
    public long bufferTime;
    public long endTime;
    public long prepareTime;
    public String videoId;
    public String adId;
    public boolean isMuted;
    public boolean isCached;
    public boolean isFinished;
    public boolean isPrefetched;
    public long durationMs = -1;
    public long bitrate = -1;
    public long width = -1;
    public boolean isLive = false;
    public long height = -1;
    public long bytesLoaded = -1;
    public long bytesTotal = -1;
    public long droppedFrames = -1;
    public long frameCount = -1;
    public long positionMs = -1;
    public long positionOffsetMs = -1;
    public int format = -1;
    public String sourceUrl = "";
    public boolean isFallback = false;
    public int errorCount = -1;

    /**
     * True until requestTime is set; VideoMetricsTracker stops recording play start, first frame,
     * buffer and request times once this turns false.
     */
    public final boolean isUnstarted() {
        return this.requestTime == 0;
    }
}
