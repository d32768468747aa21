/*
 * Handles a push action that carries a link. It opens the URL stored under the HREF key through
 * the browser launcher, collapses the notification shade, then cancels the notification named by
 * "notification_id_extra".
 */
package app.feed;

import android.content.Context;
import android.content.Intent;

import com.facebook.graphql.enums.GraphQLMobilePushNotifActionKey;

import java.util.Random;

public final class HrefActionHandler implements PushActionHandler {
    public static volatile HrefActionHandler instance;
    public final BrowserLauncher linkHelper;
    public final Context context;
    public final NotificationManagerHelper broadcastHelper;
    public final Random random;

    public HrefActionHandler(InjectorContext injectorContext) {
        this.context = ContextProvider2.getContext(injectorContext);
        this.linkHelper = BrowserLauncher.getInstance(injectorContext);
        this.broadcastHelper = NotificationManagerHelper.getInstance(injectorContext);
        this.random = new Random();
    }

    @Override
    public final boolean handleIntent(Intent intent) {
        String href = intent.getStringExtra(GraphQLMobilePushNotifActionKey.HREF.name());
        // The href is passed to the launcher exactly as read from the extras, with no null or
        // empty check here.
        this.linkHelper.launch(this.context, href);

        // CLOSE_SYSTEM_DIALOGS closes the notification shade, so the opened page is not left
        // behind it.
        this.context.sendBroadcast(new Intent("android.intent.action.CLOSE_SYSTEM_DIALOGS"));
        String notificationId = intent.getStringExtra("notification_id_extra");
        this.broadcastHelper.cancelNotification(notificationId);
        return true;
    }
}
