package app.feed;

/** The runtime facts a frame logger annotates its markers with. */
public final class FrameRateDiagnostics {
    public final FrameRateLogger logger;
    public boolean vmSafeMode;
    public boolean jitEnabled;
    public boolean jitProfilesEnabled;
    public String bgDexopt;

    public FrameRateDiagnostics(FrameRateLogger logger) {
        this.logger = logger;
    }
}
