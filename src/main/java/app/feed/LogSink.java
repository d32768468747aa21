package app.feed;

/** Where a library writes its log lines. */
public interface LogSink {
    void debug(String tag, String message);

    void error(String tag, String message, Throwable throwable);

    void warn(String tag, String message);
}
