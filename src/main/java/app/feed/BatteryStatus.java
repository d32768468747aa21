package app.feed;

/** The battery's level (0..1, -1 when unknown) and charge state at one moment. */
public final class BatteryStatus {
    public final float level;
    public final BatteryChargeState chargeState;

    public BatteryStatus(float level, BatteryChargeState chargeState) {
        this.level = level;
        this.chargeState = chargeState;
    }
}
