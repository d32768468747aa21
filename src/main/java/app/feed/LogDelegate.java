/*
 * Each of the three LogSink callbacks passes its tag, message and throwable unchanged to the
 * Logger2 method of the same level; the class keeps no state.
 */
package app.feed;

/**
 * A LogSink that forwards messages to Logger2.
 */
public final class LogDelegate implements LogSink {


    public LogDelegate() {
    }

    @Override
    public final void debug(String tag, String message) {
        Logger2.debug(tag, message);
    }

    @Override
    public final void error(String tag, String message, Throwable throwable) {
        Logger2.error(tag, message, throwable);
    }

    @Override
    public final void warn(String tag, String message) {
        Logger2.warn(tag, message);
    }
}
