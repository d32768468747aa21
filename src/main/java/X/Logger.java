package X;

import android.util.Log;

/** Reports a screen's soft errors to the log under a category. */
public final class Logger {
    public void softReport(String category, Throwable error) {
        Log.w(category, error);
    }
}
