package app.feed;

import android.os.Bundle;
import android.util.Log;

import com.facebook.notifications.logging.NotificationLogObject;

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

    /** Event code of a notification opened from the tray. */
    public static final Integer EVENT_OPENED = 1;

    /** Logs a notification opened from the tray, with its key and whether it came silently. */
    public void log(NotificationLogObject logObject) {
        Bundle extras = new Bundle();
        extras.putString("notification_key", logObject.notificationKey);
        extras.putBoolean("silent", logObject.silent);
        logNotification(EVENT_OPENED, extras);
    }

    public void logOpen(Integer event, Bundle extras) {
        logNotification(event, extras);
    }

    public synchronized void logNotification(Integer event, Bundle extras) {
        lastEvent = event;
        lastExtras = extras;
        Log.i(TAG, event + (extras == null ? "" : " " + extras));
    }
}
