package app.feed;

import android.os.SystemClock;

/** One logged user action (a reaction tap...): its name, when it began and how it ended. */
public final class LoggingSession {
    public final String name;
    public final long startMs = SystemClock.uptimeMillis();

    public LoggingSession(String name) {
        this.name = name;
    }

    /** Logs how the action ended and how long it took. */
    public void end(boolean success) {
        android.util.Log.i("LoggingSession", name + (success ? " succeeded" : " failed") + " in "
                + (SystemClock.uptimeMillis() - startMs) + " ms");
    }
}
