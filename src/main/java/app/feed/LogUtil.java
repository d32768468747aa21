package app.feed;

import android.util.Log;

/** The app's log writer: Android's log, at warning level and above. */
public final class LogUtil {
    public static LogWriter writer = new LogWriter() {
        @Override
        public boolean isLoggable(int priority) {
            return priority >= Log.WARN;
        }

        @Override
        public void log(String tag, String message, Throwable error) {
            Log.println(Log.ERROR, tag, message + (error == null ? "" : "\n" + Log.getStackTraceString(error)));
        }
    };

    private LogUtil() {}
}
