package app.feed;

/** Upper latency bounds, in milliseconds, of the excellent, good, moderate and poor classes. */
public final class StreamingLatencyThresholds {
    public final int excellentThreshold;
    public final int goodThreshold;
    public final int moderateThreshold;
    public final int poorThreshold;

    public StreamingLatencyThresholds(int excellentThreshold, int goodThreshold, int moderateThreshold, int poorThreshold) {
        this.excellentThreshold = excellentThreshold;
        this.goodThreshold = goodThreshold;
        this.moderateThreshold = moderateThreshold;
        this.poorThreshold = poorThreshold;
    }
}
