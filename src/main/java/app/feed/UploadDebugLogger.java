package app.feed;

/** The upload classes' debug log (binding 25230): formatted lines under the caller's tag. */
public final class UploadDebugLogger {
    public UploadDebugLogger(InjectorContext injectorContext) {
    }

    public void log(String tag, String format, Object... args) {
        Logger2.logMessage(tag, format, args);
    }

    public void logError(String tag, Throwable error, String format, Object... args) {
        Logger2.logError(tag, error, format, args);
    }
}
