package app.feed;

import android.util.Log;

/**
 * Reports errors met while logging events; they must not break the screen that logs.
 */
public final class EventLogger2Holder {
    private EventLogger2Holder() {
    }

    public static void logError(String category, String message) {
        Log.e(category, message);
    }
}
