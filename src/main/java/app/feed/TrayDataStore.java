package app.feed;

/** Keeps the latest stories tray snapshot. */
public final class TrayDataStore {
    private volatile TrayDataSnapshot latest;

    public TrayDataSnapshot getLatestSnapshot() {
        return latest;
    }

    public void setSnapshot(TrayDataSnapshot snapshot) {
        latest = snapshot;
    }
}
