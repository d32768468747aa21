package app.feed;

/** Runs the app's deferred work around busy periods; keeps busy signals when BusySignalHandler doesn't. */
public interface AppChoreographer {
    void runStartSignal(Object signal);

    void runEndSignal(Object signal);
}
