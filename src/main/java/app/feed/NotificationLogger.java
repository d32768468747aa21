package app.feed;

import android.os.Bundle;
import android.util.Log;

/**
 * Logs what the user does with the app's notifications.
 */
public final class NotificationLogger {
    public static final String TAG = "NotificationLogger";
    private static final NotificationLogger INSTANCE = new NotificationLogger();
    public Integer lastEvent;
    public Bundle lastExtras;

    /** The application's notification logger (binding 41731). */
    public static NotificationLogger getInstance() {
        return INSTANCE;
    }

    public synchronized void logNotification(Integer event, Bundle extras) {
        lastEvent = event;
        lastExtras = extras;
        Log.i(TAG, event + (extras == null ? "" : " " + extras));
    }
}
