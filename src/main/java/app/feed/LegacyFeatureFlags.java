package app.feed;

/** Ad-break timing settings read once from mobile config and then cached. */
public final class LegacyFeatureFlags {
    public final ExperimentGate mobileConfig;
    public boolean loadTimeoutCached;
    public int loadTimeoutMs;

    public LegacyFeatureFlags(ExperimentGate mobileConfig) {
        this.mobileConfig = mobileConfig;
    }
}
