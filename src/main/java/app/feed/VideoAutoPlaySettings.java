package app.feed;

/** The autoplay setting that prefetch follows: the policy, the least battery left, and the exceptions. */
public final class VideoAutoPlaySettings {
    public final AutoPlayPolicy policy;
    public final int minBatteryPercent;
    public final boolean allowOnMeteredNetwork;
    public final boolean allowInDataSaver;
    public final boolean allowInPowerSave;

    public VideoAutoPlaySettings(AutoPlayPolicy policy, int minBatteryPercent, boolean allowOnMeteredNetwork,
            boolean allowInDataSaver, boolean allowInPowerSave) {
        this.policy = policy;
        this.minBatteryPercent = minBatteryPercent;
        this.allowOnMeteredNetwork = allowOnMeteredNetwork;
        this.allowInDataSaver = allowInDataSaver;
        this.allowInPowerSave = allowInPowerSave;
    }
}
