package app.feed;

/** One experiment's setting: enabled, and whether a debug override forces it. Off unless set. */
public class ExperimentConfigHolder {
    public volatile boolean enabled;
    public volatile boolean debugOverride;

    public boolean isEnabled() {
        return enabled;
    }

    public boolean isDebugOverride() {
        return debugOverride;
    }
}
