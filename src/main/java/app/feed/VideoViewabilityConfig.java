package app.feed;

/** Whether an in-stream ad's impression is also logged for viewability (binding 16497). */
public final class VideoViewabilityConfig {
    public static final long ENABLED = 1649701L;

    public final GatekeeperStore store;

    public VideoViewabilityConfig(GatekeeperStore store) {
        this.store = store;
    }

    public boolean isEnabled() {
        return store.isEnabled(ENABLED);
    }
}
