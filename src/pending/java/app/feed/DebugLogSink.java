/*
 * Keeps no state; write passes each message string unchanged to one static call.
 */
package app.feed;

/**
 * Forwards each message to NativeLibraryLoader3.
 */
public final class DebugLogSink extends LogSinkBase {


    public DebugLogSink() {
    }

    @Override
    public final void write(String message) {
        NativeLibraryLoader3.logMessage(message);
    }
}
