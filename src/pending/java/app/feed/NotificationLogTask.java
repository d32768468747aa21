/*
 * Logs a pushed notification as a runnable. It first makes sure the notifications connection
 * manager has loaded, then tries to find the matching story id, and finally records the
 * notification through NotificationLogger with the source "PUSH". Nothing is logged when logObject
 * is null.
 */
package app.feed;

import com.facebook.notifications.logging.NotificationLogObject;
import com.facebook.notifications.sync.BaseNotificationsConnectionControllerManager;

import java.util.Iterator;
import java.util.List;

public final class NotificationLogTask implements Runnable {
    public static final String __redex_internal_original_name = "com.facebook.notifications.tray.service.SystemTrayLogHelper$1";

    public final NotificationTrayDeps services;
    public final NotificationLogObject logObject;

    public NotificationLogTask(
            NotificationTrayDeps services, NotificationLogObject logObject) {
        this.services = services;
        this.logObject = logObject;
    }

    @Override
    public void run() {
        BaseNotificationsConnectionControllerManager selector =
                this.services.connectionManager;
        // An uninitialized manager is loaded from the network when that is enabled, and otherwise
        // from the cache, before its stories are read.
        if (!selector.initialized) {
            if (selector.networkEnabled) {
                BaseNotificationsConnectionControllerManager.loadFromNetwork(selector);
            } else {
                BaseNotificationsConnectionControllerManager.loadFromCache(selector);
            }
        }

        NotificationArgs config =
                (NotificationArgs) ServiceLocator2.getInstance(7, 26124, this.services.injectorProvider);
        // When isSilent returns true the lookup is skipped and storyId stays null, yet the log
        // call below still runs.
        boolean failedEarlier = config.isSilent();
        String storyId = null;
        if (!failedEarlier && this.logObject != null) {
            BaseNotificationsConnectionControllerManager selector2 =
                    this.services.connectionManager;
            List stories = selector2.getStories();

            Iterator iterator = stories.iterator();
            // The loop does not stop at a match, so the last story whose title equals the
            // notification key supplies the id.
            while (iterator.hasNext()) {
                NotificationsStory notif = (NotificationsStory) iterator.next();

                String string1 = notif.getTitle();
                String string2 = this.logObject.notificationKey;
                if (string1 != null && string1.equals(string2)) {
                    storyId = notif.getStoryId();
                }
            }
        }

        NotificationLogObject object = this.logObject;
        if (object != null) {
            String notificationId = object.notificationKey;
            // An empty key falls back to the numeric id as text: key "" with notificationId 42
            // logs "42".
            if (!StringUtil.isEmpty(notificationId)) {
                notificationId = this.logObject.notificationKey;
            } else {
                notificationId = String.valueOf(this.logObject.notificationId);
            }
            NotificationLogger notificationLogger =
                    (NotificationLogger) ServiceLocator2.getInstance(4, 34190, this.services.injectorProvider);
            NotificationLogger.logNotification(notificationLogger, notificationId, storyId, "PUSH");
        }
    }
}
