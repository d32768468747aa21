package app.feed;

import android.content.Context;
import android.content.Intent;

import com.facebook.notifications.push.model.SystemTrayNotification;

/**
 * Handles the user clearing a notification from the tray, and reports it as handled.
 */
public final class TrayClearHandler implements PushActionHandler {

  public static volatile TrayClearHandler instance;
  public final Context context;
  public final MillisClock systemCLock;
  public final NotificationManagerHelper notificationStore;
  public final TrayStore trayStore;

  public TrayClearHandler(InjectorContext injector) {
    this.context = ContextProvider2.getContext(injector);
    this.systemCLock = SystemClock2.INSTANCE;
    this.notificationStore = NotificationManagerHelper.getInstance(injector);
    this.trayStore = TrayStore.getInstance(injector);
  }

  /**
   * Handle a clear of a notification from the tray.
   *
   * <p>It cancels the notification and records the clear action.
   *
   * @param intent Intent for the clear is expected to contain:
   *     <ul>
   *       <li>notification_id_extra - ID for the target notification.
   *       <li>notification_extra - the notification itself.
   *     </ul>
   */
  @Override
  public boolean handleIntent(final Intent intent) {
    String notificationId =
        intent.getStringExtra("notification_id_extra");
    // Cancelling happens first, so it takes effect even when notification_extra is missing and the
    // next step throws on null.
    notificationStore.cancelNotification(notificationId);

    SystemTrayNotification notification =
        (SystemTrayNotification) intent.getParcelableExtra("notification_extra");

    // Recorded under the notification's own id, which is read separately from
    // notification_id_extra.
    trayStore.recordAction(
        notification.getNotificationId(), "clear_from_tray");

    return true;
  }
}
