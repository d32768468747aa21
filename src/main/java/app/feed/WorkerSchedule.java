package app.feed;

/** How a conditional worker is triggered: on an interval, when asked, or on an app-state change. */
public enum WorkerSchedule {
    INTERVAL,
    ON_DEMAND,
    STATE_CHANGE
}
