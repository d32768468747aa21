/*
 * Handles a notification tap that must open the app. If the device is locked, it starts a
 * keyguard-dismiss activity with a receiver that holds this handler. Otherwise it runs handleClick
 * at once. handleClick works on the intent stored by handleIntent. It cancels the notification,
 * logs the push action when a log object is attached, records and logs the click and open, starts
 * the parcelled redirect intent in a new task and closes the notification shade.
 */
package app.feed;

import android.app.KeyguardManager;
import android.content.Context;
import android.content.Intent;

import com.facebook.notifications.logging.NotificationLogObject;
import com.facebook.notifications.push.model.SystemTrayNotification;
import com.facebook.notifications.tray.actions.KeyguardDismissActivity;
import com.facebook.notifications.tray.actions.logging.PushNotificationsActionLogObject;
import com.facebook.notifications.tray.actions.pushactions.NotifWantPositiveAction$KeyguardDismissReceiver;

public final class KeyguardAwareActionHandler implements PushActionHandler {
    public static volatile KeyguardAwareActionHandler instance;
    /**
     * The intent is shared state between handleIntent and the deferred handleClick. A later intent
     * overwrites it before an earlier deferred click runs.
     */
    public Intent intent;
    public ScopedProvider2 injector;
    public final Context context;
    public final KeyguardManager keyguardManager;
    public final MillisClock actionLogger;
    public final NotificationManagerHelper stateHelper;
    public final TrayStore logHelper;
    public final ActionLogger3 trayLogger;
    public final NotificationLogger clickLogger;

    public KeyguardAwareActionHandler(InjectorContext injectorContext) {
        this.injector = new ScopedProvider2(2, injectorContext);
        this.context = ContextProvider2.getContext(injectorContext);
        this.actionLogger = SystemClock2.INSTANCE;
        this.stateHelper = NotificationManagerHelper.getInstance(injectorContext);
        this.logHelper = TrayStore.getInstance(injectorContext);
        this.trayLogger = ActionLogger3.getInstance(injectorContext);
        this.keyguardManager = (KeyguardManager) ContextProvider2.getContext(injectorContext).getSystemService("keyguard");
        this.clickLogger = NotificationLogger.getInstance(injectorContext);
    }

    /**
     * This is static so the keyguard receiver can complete the click with the handler it holds. It
     * requires handler.intent to be set first.
     */
    public static void handleClick(KeyguardAwareActionHandler handler) {
        String notificationId = handler.intent.getStringExtra("notification_id_extra");
        handler.stateHelper.cancelNotification(notificationId);

        if (handler.intent.hasExtra("push_notification_log_object_extra")) {
            PushNotificationsActionLogObject logObject = (PushNotificationsActionLogObject) handler.intent.getParcelableExtra("push_notification_log_object_extra");
            // A00 is set from "redirect_to_app_extra", which defaults to false when absent, before
            // the action is logged.
            logObject.A00 = handler.intent.getBooleanExtra("redirect_to_app_extra", false);
            handler.trayLogger.log(logObject);
        }

        SystemTrayNotification notification = (SystemTrayNotification) handler.intent.getParcelableExtra("notification_extra");
        // The notification log object is built once and shared by the click logger and the open
        // writer below.
        NotificationLogObject logObject = notification.A03((NotificationArgs) ServiceLocator2.get(1, 26124, handler.injector));

        // The tray event is recorded under the id from the parcelled notification, not the string
        // id cancelled above.
        handler.logHelper.recordEvent(notification.A04(), "click_from_tray");

        handler.clickLogger.logClick(logObject);
        ((NotificationLogWriter) ServiceLocator2.get(0, 17155, handler.injector)).logOpen(logObject, "PUSH");

        // "redirect_intent" must be present. A missing parcel leaves null here, and addFlags
        // throws.
        Intent redirectIntent = (Intent) handler.intent.getParcelableExtra("redirect_intent");
        // 268435456 is Intent.FLAG_ACTIVITY_NEW_TASK
        redirectIntent.addFlags(268435456);
        IntentLauncher.launchActivity(redirectIntent, handler.context);

        handler.context.sendBroadcast(new Intent("android.intent.action.CLOSE_SYSTEM_DIALOGS"));
    }

    @Override
    public final boolean handleIntent(Intent intent) {
        // The intent is stored before branching, so the deferred path can still reach it.
        this.intent = intent;

        // While the device is locked, ask for the keyguard to be dismissed; the receiver finishes the click afterwards
        if (this.keyguardManager.inKeyguardRestrictedInputMode()) {
            Intent dismissIntent = new Intent(this.context, KeyguardDismissActivity.class);
            // The receiver is given this handler so that, once the keyguard is dismissed, it can
            // run handleClick.
            dismissIntent.putExtra("KEY_RECEIVER", new NotifWantPositiveAction$KeyguardDismissReceiver(this));
            dismissIntent.addFlags(268435456);
            IntentLauncher.launchActivity(dismissIntent, this.context);
            // The shade is closed right away, while the dismiss activity is shown.
            this.context.sendBroadcast(new Intent("android.intent.action.CLOSE_SYSTEM_DIALOGS"));
        } else {
            handleClick(this);
        }
        // Both paths return false, including the one where the click has been fully handled.
        return false;
    }
}
