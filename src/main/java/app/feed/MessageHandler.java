/*
 * Handles the "send a message" notification action by opening the message composer. It takes the
 * thread id from the notification's "o" parameter and logs a SEND_A_MESSAGE action. It then opens
 * the composer URI for that thread in a new task, closes the notification shade and cancels the
 * notification named by "notification_id_extra".
 */
package app.feed;

import android.content.Context;
import android.content.Intent;

import com.facebook.common.stringformat.StringFormatUtil;
import com.facebook.graphql.enums.GraphQLPushNotifActionType;
import com.facebook.notifications.push.model.SystemTrayNotification;

import java.util.Random;

public final class MessageHandler implements PushActionHandler {
    public static volatile MessageHandler instance;
    public ScopedProvider2 injector;
    public final Random random;

    public MessageHandler(InjectorContext injectorContext) {
        this.injector = new ScopedProvider2(4, injectorContext);
        this.random = new Random();
    }

    @Override
    public final boolean handleIntent(Intent intent) {
        String notificationId = intent.getStringExtra("notification_id_extra");
        SystemTrayNotification notification = (SystemTrayNotification) intent.getParcelableExtra("notification_extra");

        // The "o" parameter must hold a Long. It is read before logging, so a notification without
        // it throws before anything is logged.
        Number threadId = (Long) SystemTrayNotification.getParam(notification, "o").get();
        ((ActionLogger3) ServiceLocator2.get(3, 41638, this.injector))
                .logAction(null, GraphQLPushNotifActionType.SEND_A_MESSAGE, Constants.DEFAULT_SOURCE);

        // The same scoped context is fetched again below for the broadcast. Both lookups use slot
        // 0 with the same key.
        Context context = (Context) ServiceLocator2.get(0, 8222, this.injector);
        long id = threadId.longValue();
        String uri = StringFormatUtil.formatStrLocaleSafe("fb://messaging/compose/%s", Long.valueOf(id));
        ((BrowserLauncher) ServiceLocator2.get(1, 9058, this.injector)).openUriWithFlags(context, uri, null, null, Intent.FLAG_ACTIVITY_NEW_TASK);

        ((Context) ServiceLocator2.get(0, 8222, this.injector))
                .sendBroadcast(new Intent("android.intent.action.CLOSE_SYSTEM_DIALOGS"));
        ((NotificationManagerHelper) ServiceLocator2.get(2, 41642, this.injector))
                .cancelNotification(notificationId);
        // The method always reports the action as handled. It does not wait on the composer
        // launch.
        return true;
    }
}
