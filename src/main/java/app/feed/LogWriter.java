package app.feed;

/** Where the app's log lines go, by Android log priority (android.util.Log's levels). */
public interface LogWriter {
    boolean isLoggable(int priority);

    void log(String tag, String message, Throwable error);
}
