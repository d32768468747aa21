package app.feed;

/** Runs the app's deferred work around busy periods; keeps busy signals when BusySignalHandler doesn't. */
public interface AppChoreographer {
    void runStartSignal(Object signal);

    void runEndSignal(Object signal);

    /**
     * Runs runnable (described by description) on the UI thread (thread type 0) or a background
     * thread (1), when priority says.
     */
    void schedule(String description, Runnable runnable, CommandPriority priority, Integer threadType);
}
