package app.feed;

import android.util.Log;

/** Formats a throwable for a log and finds an exception of a given class in its cause chain. */
public final class ExceptionFormatter {
    private ExceptionFormatter() {}

    /** The throwable's stack trace, causes included. */
    public static String format(Throwable error) {
        return Log.getStackTraceString(error);
    }

    /** The first throwable of that class in the chain (the throwable itself first), or null. */
    public static Throwable findCause(Throwable error, Class<? extends Throwable> type) {
        for (Throwable cause = error; cause != null; cause = cause.getCause()) {
            if (type.isInstance(cause)) {
                return cause;
            }
            if (cause.getCause() == cause) {
                break;
            }
        }
        return null;
    }
}
