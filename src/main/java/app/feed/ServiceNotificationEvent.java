/*
 * Wraps one NotificationManager.notify call in a Runnable, so that it can be posted to a handler
 * or an executor and run later.
 */
package app.feed;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;

/**
 * Shows or updates the upload progress notification.
 */
public final class ServiceNotificationEvent implements Runnable {
    public final Context context;
    /**
     * Posting again with the same id replaces the notification already shown under that id instead
     * of adding another.
     */
    public final int id;
    public final Notification notification;

    public ServiceNotificationEvent(Context context, int id, Notification notification) {
        this.context = context;
        this.id = id;
        this.notification = notification;
    }

    @Override
    public void run() {
        ((NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE)).notify(id, notification);
    }
}
