/*
 * Asks the system notification manager whether the user allows this app's notifications.
 */
package app.feed;

import android.app.NotificationManager;
import android.content.Context;

/**
 * Whether the user lets the app post notifications.
 */
public final class NotificationPermissionChecker {
    public final Context context;

    public NotificationPermissionChecker(Context context) {
        this.context = context;
    }

    public boolean areNotificationsEnabled() {
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        // No notification service counts as notifications off, not as an error.
        return manager != null && manager.areNotificationsEnabled();
    }
}
