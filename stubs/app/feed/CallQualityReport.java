package app.feed;

/** Stand-in for the call engine's quality report (native library): round trip, jitter and level. */
public final class CallQualityReport {
    public final boolean shouldSend;
    public final int rtt;
    public final int jitter;
    public final CallQuality quality;

    public CallQualityReport(boolean shouldSend, int rtt, int jitter, CallQuality quality) {
        this.shouldSend = shouldSend;
        this.rtt = rtt;
        this.jitter = jitter;
        this.quality = quality;
    }
}
