package app.feed;

/**
 * The app choreographer's settings: whether busy signals are kept by BusySignalHandler itself (else
 * handed to the AppChoreographer), whether its listeners run in debug builds too, and how long a
 * signal that nobody ends holds the app busy.
 */
public final class AppChoreographerConfig {
    private final boolean enabled;
    private final boolean debugEnabled;
    private final long timeoutMs;

    public AppChoreographerConfig(boolean enabled, boolean debugEnabled, long timeoutMs) {
        this.enabled = enabled;
        this.debugEnabled = debugEnabled;
        this.timeoutMs = timeoutMs;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public boolean isDebugEnabled() {
        return debugEnabled;
    }

    public long getTimeoutMs() {
        return timeoutMs;
    }
}
