package app;

import android.os.SystemClock;

/** The time a document has been viewable: savedState holds the milliseconds summed up to the last stop. */
public final class ViewabilitySession {
    public long savedState;
    private long startedAt = -1;

    /** Starts counting on from the given total; a running session goes on as it is. */
    public void start(long savedState) {
        if (startedAt < 0) {
            this.savedState = savedState;
            startedAt = SystemClock.uptimeMillis();
        }
    }

    /** Adds the time since start to savedState and stops counting. */
    public void stop() {
        if (startedAt >= 0) {
            savedState += SystemClock.uptimeMillis() - startedAt;
            startedAt = -1;
        }
    }

    public boolean isRunning() {
        return startedAt >= 0;
    }
}
