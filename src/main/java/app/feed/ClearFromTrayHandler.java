/*
 * Handles the notification action that clears a tray entry. It cancels the tray notification named
 * by the "notification_id_extra" string, then records a "clear_from_tray" action in the tray store
 * against the id carried by the parcelled notification.
 */
package app.feed;

import android.content.Context;
import android.content.Intent;

import com.facebook.notifications.push.model.SystemTrayNotification;

public final class ClearFromTrayHandler implements PushActionHandler {
    public static volatile ClearFromTrayHandler instance;
    public final Context context;
    public final NotificationManagerHelper stateHelper;
    public final TrayStore trayLogger;
    public final MillisClock clock;

    public ClearFromTrayHandler(InjectorContext injectorContext) {
        this.context = ContextProvider2.getContext(injectorContext);
        this.clock = SystemClock2.INSTANCE;
        this.stateHelper = NotificationManagerHelper.getInstance(injectorContext);
        this.trayLogger = TrayStore.getInstance(injectorContext);
    }

    @Override
    public final boolean handleIntent(Intent intent) {
        String notificationId = intent.getStringExtra("notification_id_extra");
        this.stateHelper.cancelNotification(notificationId);

        // The recorded id comes from the parcelled notification, not from the string extra used
        // for cancelling. If the "notification_extra" parcel is absent, the cast yields null and
        // the next call throws before the action is recorded.
        SystemTrayNotification notification = (SystemTrayNotification) intent.getParcelableExtra("notification_extra");
        this.trayLogger.recordAction(notification.getNotificationId(), "clear_from_tray");
        return true;
    }
}
