package app.feed;

/** The ad-break loading timeout that applies when no player-specific one does (binding 33781). */
public final class AdTimingPolicy {
    public static final long LOADING_TIMEOUT_MS = 3378101L;

    public final GatekeeperStore store;

    public AdTimingPolicy(GatekeeperStore store) {
        this.store = store;
    }

    public int getTimeoutMs() {
        return store.getInt(LOADING_TIMEOUT_MS, 10000);
    }
}
