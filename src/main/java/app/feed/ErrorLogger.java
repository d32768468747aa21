package app.feed;

import android.util.Log;

/**
 * Reports a caught failure to the given handler, or to the log when there is none.
 */
public final class ErrorLogger {
    private ErrorLogger() {
    }

    public static void logError(ErrorHandler4 handler, String category, String message, Exception error) {
        if (handler != null) {
            handler.report(category, message, error);
        } else {
            Log.e(category, message, error);
        }
    }

    public static void report(ErrorHandler4 handler, String category, String message, Exception error) {
        logError(handler, category, message, error);
    }
}
