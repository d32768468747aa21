package app.feed;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;

/**
 * Ends a notification's feedback action once it went through: the notification (tag notificationId,
 * id 0) is replaced by one that shows the action's primary text, or cancelled when there is none.
 */
public final class ReplyAction {
    public static final String CHANNEL_ID = "notification_actions";
    public final Context context;
    public final NotificationManagerHelper notificationStore;

    public ReplyAction(InjectorContext injector) {
        this.context = AppContextProvider.getAppContext(injector);
        this.notificationStore = NotificationManagerHelper.getInstance(injector);
    }

    public void apply(String primaryText, String notificationId) {
        if (primaryText == null) {
            notificationStore.cancelNotification(notificationId);
            return;
        }
        NotificationManager manager = notificationStore.notificationManager;
        manager.createNotificationChannel(new NotificationChannel(CHANNEL_ID, "Notification actions", NotificationManager.IMPORTANCE_LOW));
        Notification notification = new Notification.Builder(context, CHANNEL_ID)
                .setSmallIcon(context.getApplicationInfo().icon)
                .setContentText(primaryText)
                .setAutoCancel(true)
                .build();
        manager.notify(notificationId, 0, notification);
    }
}
