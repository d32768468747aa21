/*
 * Reads the battery level and charge state from a provider fetched through the service locator,
 * and maps the provider's charge-state ordinal onto BatteryChargeState. If anything throws, the
 * result is a level of -1 with UNKNOWN. getBatteryLevel and getChargeState each do a full read, so
 * calling both makes two separate reads that may disagree.
 */
package app.feed;

public final class BatteryStatusReader {
    public ScopedProvider2 batteryMonitor;

    public BatteryStatusReader(InjectorContext injectorContext) {
        this.batteryMonitor = new ScopedProvider2(1, injectorContext);
    }

    public final BatteryStatus readBatteryStatus() {
        try {
            float batteryLevel = ((BatteryInfoProvider) ServiceLocator2.getInstance(0, 8598, this.batteryMonitor)).getBatteryLevel();
            BatteryChargeState batteryState;

            // The provider is looked up again here instead of being reused from the level read.
            // Ordinals 1 to 6 map to named states, and any other ordinal, including 0, becomes
            // UNKNOWN.
            switch (((BatteryInfoProvider) ServiceLocator2.getInstance(0, 8598,
                    this.batteryMonitor)).getChargeState().ordinal()) {
                case 1:
                    batteryState = BatteryChargeState.DISCHARGING;
                    break;
                case 2:
                    batteryState = BatteryChargeState.NOT_CHARGING;
                    break;
                case 3:
                    batteryState = BatteryChargeState.CHARGING_USB;
                    break;
                case 4:
                    batteryState = BatteryChargeState.CHARGING_AC;
                    break;
                case 5:
                    batteryState = BatteryChargeState.CHARGING_WIRELESS;
                    break;
                case 6:
                    batteryState = BatteryChargeState.FULL;
                    break;
                default:
                    batteryState = BatteryChargeState.UNKNOWN;
                    break;
            }
            return new BatteryStatus(batteryLevel, batteryState);
        } catch (Exception e) {
            return new BatteryStatus(-1.0f, BatteryChargeState.UNKNOWN);
        }
    }

    public final float getBatteryLevel() {
        return readBatteryStatus().level;
    }

    public final BatteryChargeState getChargeState() {
        return readBatteryStatus().chargeState;
    }
}
