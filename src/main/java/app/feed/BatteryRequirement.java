package app.feed;

/** The battery state a conditional worker needs. */
public enum BatteryRequirement {
    NOT_LOW
}
