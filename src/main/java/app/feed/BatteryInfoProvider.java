/*
 * Reads the device's battery state from the sticky battery-changed broadcast. Each call to
 * getLevel or getChargeState fetches that broadcast again, so every answer reflects the latest
 * state the system holds, and the two values come from separate reads. Nothing is cached beyond
 * the context.
 */
package app.feed;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.BatteryManager;

/** The device's battery state, read from the last (sticky) battery broadcast. */
public class BatteryInfoProvider {
    private final Context context;

    public BatteryInfoProvider(Context context) {
        // Only the application context is kept, so a shorter-lived context passed in is not held
        // by this provider.
        this.context = context.getApplicationContext();
    }

    /** The charge as a fraction from 0 to 1; -1 when the device has not reported it. */
    public float getLevel() {
        // A null receiver registers nothing: the call just returns the last sticky battery intent,
        // or null if none has been sent.
        Intent battery = context.registerReceiver(null, new IntentFilter(Intent.ACTION_BATTERY_CHANGED));
        if (battery == null) {
            return -1f;
        }
        int level = battery.getIntExtra(BatteryManager.EXTRA_LEVEL, -1);
        int scale = battery.getIntExtra(BatteryManager.EXTRA_SCALE, -1);
        // With level 45 and scale 100 this gives 0.45; a missing level, or a missing or zero
        // scale, gives -1 instead of dividing.
        return level < 0 || scale <= 0 ? -1f : level / (float) scale;
    }

    public float getBatteryLevel() {
        return getLevel();
    }

    /** The charge state from the battery broadcast's status and plug. */
    public BatteryChargeState getChargeState() {
        Intent battery = context.registerReceiver(null, new IntentFilter(Intent.ACTION_BATTERY_CHANGED));
        if (battery == null) {
            return BatteryChargeState.UNKNOWN;
        }
        // A missing status reads as -1, which falls to the default branch and gives UNKNOWN.
        switch (battery.getIntExtra(BatteryManager.EXTRA_STATUS, -1)) {
            case BatteryManager.BATTERY_STATUS_FULL:
                return BatteryChargeState.FULL;
            case BatteryManager.BATTERY_STATUS_DISCHARGING:
                return BatteryChargeState.DISCHARGING;
            case BatteryManager.BATTERY_STATUS_NOT_CHARGING:
                return BatteryChargeState.NOT_CHARGING;
            case BatteryManager.BATTERY_STATUS_CHARGING:
                // The plug type is read only while charging; a missing or other plug value gives
                // UNKNOWN rather than a guessed source.
                switch (battery.getIntExtra(BatteryManager.EXTRA_PLUGGED, 0)) {
                    case BatteryManager.BATTERY_PLUGGED_USB:
                        return BatteryChargeState.CHARGING_USB;
                    case BatteryManager.BATTERY_PLUGGED_AC:
                        return BatteryChargeState.CHARGING_AC;
                    case BatteryManager.BATTERY_PLUGGED_WIRELESS:
                        return BatteryChargeState.CHARGING_WIRELESS;
                    default:
                        return BatteryChargeState.UNKNOWN;
                }
            default:
                return BatteryChargeState.UNKNOWN;
        }
    }
}
