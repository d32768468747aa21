/*
 * Handles a tap on a tray push notification. handleIntent stores the intent in a field, then
 * either calls handleClick at once or, when the device is locked, launches KeyguardDismissActivity
 * with a receiver that holds this handler. handleClick reads every extra from the stored intent:
 * it cancels the notification, logs the action and the notification, and records the click in
 * TrayStore. It then launches the redirect intent and closes system dialogs.
 */
package app.feed;

import android.app.KeyguardManager;
import android.content.Context;
import android.content.Intent;

import com.facebook.notifications.logging.NotificationLogObject;
import com.facebook.notifications.push.model.SystemTrayNotification;
import com.facebook.notifications.tray.actions.KeyguardDismissActivity;
import com.facebook.notifications.tray.actions.logging.PushNotificationsActionLogObject;
import com.facebook.notifications.tray.actions.pushactions.NotifFeedbackPositiveAction$KeyguardDismissReceiver;

public final class TrayClickHandler implements PushActionHandler {

  public static volatile TrayClickHandler instance;
  /**
   * Shared between handleIntent and handleClick; each handleIntent call overwrites it, so
   * handleClick always sees the most recent intent.
   */
  public Intent intent;
  public ScopedProvider2 provider;
  public final Context context;
  public final MillisClock clock;
  public final NotificationManagerHelper notificationStore;
  public final TrayStore trayStore;
  public final ActionLogger3 actionLogger;
  public final KeyguardManager keyguardManager;
  public final NotificationLogger monitoredNotifLogger;

  public TrayClickHandler(InjectorContext injector) {
    // Source for the NotificationArgs and NotificationLogWriter lookups in handleClick.
    this.provider = new ScopedProvider2(2, injector);
    this.context = ContextProvider2.getContext(injector);
    this.clock = SystemClock2.INSTANCE;
    this.notificationStore = NotificationManagerHelper.getInstance(injector);
    this.trayStore = TrayStore.getInstance(injector);
    this.actionLogger = ActionLogger3.getInstance(injector);
    this.keyguardManager =
        (KeyguardManager) ContextProvider2.getContext(injector).getSystemService(Context.KEYGUARD_SERVICE);
    this.monitoredNotifLogger = NotificationLogger.getInstance();
  }

  /**
   * Handle a click on a push notification.
   *
   * <p>This cancels the notification, logs the click and redirects the user with the redirect
   * intent.
   *
   * @param intent - Intent for the click is expected to contain:
   *     <ul>
   *       <li>notification_id_extra - ID for the target notification
   *       <li>push_notification_log_object_extra - {@link PushNotificationsActionLogObject} object
   *           to define the logging.
   *       <li>redirect_intent - The intent that will redirect the user when they click on the
   *           notification.
   *       <li>notification_extra - {@link SystemTrayNotification} object with notification
   *           information.
   *     </ul>
   */
  @Override
  public boolean handleIntent(final Intent intent) {
    // Must be set before either branch runs, because handleClick takes the handler rather than the
    // intent.
    this.intent = intent;
    if (keyguardManager.inKeyguardRestrictedInputMode()) {
      // While the device is locked, a helper activity dismisses the keyguard and calls back.
      Intent keyguardDismissIntent = new Intent(context, KeyguardDismissActivity.class);
      keyguardDismissIntent.putExtra(
          "KEY_RECEIVER",
          new NotifFeedbackPositiveAction$KeyguardDismissReceiver(this));
      // Android requires FLAG_ACTIVITY_NEW_TASK to start an activity from a context that is not an
      // Activity.
      keyguardDismissIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
      IntentLauncher.launch(keyguardDismissIntent, context);
      // The platform close-system-dialogs broadcast collapses the notification shade so the
      // launched screen is visible.
      context.sendBroadcast(new Intent("android.intent.action.CLOSE_SYSTEM_DIALOGS"));
    } else {
      handleClick(this);
    }

    // False on both branches, including when the click was fully handled synchronously.
    return false;
  }

  /**
   * Static and handler-based so the keyguard receiver can run it later; the notification is
   * cancelled first and the redirect launches last.
   */
  public static void handleClick(TrayClickHandler trayClickHandler) {
    String notificationId =
        trayClickHandler.intent.getStringExtra("notification_id_extra");
    trayClickHandler.notificationStore.cancelNotification(notificationId);
    // The action log object is optional; when present, its redirectToApp flag is set from
    // redirect_to_app_extra, defaulting to false, before it is logged.
    if (trayClickHandler.intent.hasExtra("push_notification_log_object_extra")) {
      PushNotificationsActionLogObject logObject =
          (PushNotificationsActionLogObject) trayClickHandler.intent.getParcelableExtra(
              "push_notification_log_object_extra");
      logObject.redirectToApp =
          trayClickHandler.intent.getBooleanExtra("redirect_to_app_extra", false);
      trayClickHandler.actionLogger.logAction(logObject);
    }
    // notification_extra is required here; a missing one fails at buildLogObject.
    SystemTrayNotification notificationExtra =
        (SystemTrayNotification) trayClickHandler.intent.getParcelableExtra("notification_extra");
    NotificationLogObject receiverEvent = notificationExtra.buildLogObject(
        (NotificationArgs) ServiceLocator2.getService(1, 26124, trayClickHandler.provider));

    trayClickHandler.trayStore.recordAction(notificationExtra.getNotificationId(), "click_from_tray");

    // The same log object goes to two sinks, and the second write is tagged "PUSH".
    trayClickHandler.monitoredNotifLogger.log(receiverEvent);
    ((NotificationLogWriter) ServiceLocator2.getService(0, 17155, trayClickHandler.provider)).write(receiverEvent, "PUSH");

    // redirect_intent is required; without it, addFlags throws a NullPointerException.
    Intent redirectIntent = (Intent) trayClickHandler.intent.getParcelableExtra("redirect_intent");
    redirectIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
    IntentLauncher.launch(redirectIntent, trayClickHandler.context);
    trayClickHandler.context.sendBroadcast(new Intent("android.intent.action.CLOSE_SYSTEM_DIALOGS"));
  }
}
