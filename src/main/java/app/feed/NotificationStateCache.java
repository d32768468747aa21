/*
 * Holds the system notification service and a map of pending notifications that starts empty. Its
 * single shared instance is created lazily by NotificationManagerHelper's constructor.
 */
package app.feed;

import android.app.NotificationManager;
import android.content.Context;

import java.util.HashMap;
import java.util.Map;

public final class NotificationStateCache {
    public static volatile NotificationStateCache instance;
    public final NotificationManager notificationManager;
    public Map pendingNotifications;


    public NotificationStateCache(InjectorContext s) {
        this.notificationManager = (NotificationManager) ContextProvider2.get(s).getSystemService(Context.NOTIFICATION_SERVICE);
        this.pendingNotifications = new HashMap();
    }
}
