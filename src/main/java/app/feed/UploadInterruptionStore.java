package app.feed;

/**
 * The battery state that the failed-upload retry policy last read: the level (0 to 1, -1 when
 * unknown) and the charge state. The upload manager refreshes it before each retry decision.
 */
public final class UploadInterruptionStore {
    public final BatteryStatusReader batteryInfo;
    public float level = -1.0F;
    public BatteryChargeState chargeState = BatteryChargeState.UNKNOWN;

    public UploadInterruptionStore(BatteryStatusReader batteryInfo) {
        this.batteryInfo = batteryInfo;
    }
}
