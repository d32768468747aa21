package app.feed;

import android.os.Bundle;
import android.util.Log;

/**
 * Logs what the user does with the app's notifications.
 */
public final class NotificationLogger {
    public static final String TAG = "NotificationLogger";
    public String lastEvent;
    public Bundle lastExtras;

    public synchronized void logNotification(String event, Bundle extras) {
        lastEvent = event;
        lastExtras = extras;
        Log.i(TAG, event + (extras == null ? "" : " " + extras));
    }
}
