package app.feed;

/** How the battery is charging, as the system's battery broadcast tells it. */
public enum BatteryChargeState {
    UNKNOWN,
    DISCHARGING,
    NOT_CHARGING,
    CHARGING_USB,
    CHARGING_AC,
    CHARGING_WIRELESS,
    FULL
}
