/*
 * Keeps one application-wide instance, built lazily from the application injector, which carries
 * out what a tapped friending push notification asks for. The context, browser launcher,
 * notification helper and log writer all come from the injector at construction. openRedirect acts
 * on the redirect first, then closes system dialogs and cancels the notification for every
 * redirect type.
 */
package app.feed;

import android.content.Context;
import android.content.Intent;

import com.facebook.common.stringformat.StringFormatUtil;
import com.facebook.graphql.enums.GraphQLFriendingRedirectType;
import com.facebook.notifications.logging.NotificationLogObject;

/** Friending actions started from push notifications (one per application). */
public final class FriendingStore {
    /**
     * volatile lets the double-checked locking in getInstance hand other threads a fully built
     * instance.
     */
    public static volatile FriendingStore instance;
    private final Context context;
    private final BrowserLauncher browserLauncher;
    private final NotificationManagerHelper notifications;
    private final NotificationLogWriter logWriter;

    public FriendingStore(InjectorContext injector) {
        this.context = ContextProvider2.get(injector);
        this.browserLauncher = BrowserLauncher.getInstance(injector);
        this.notifications = NotificationManagerHelper.getInstance(injector);
        this.logWriter = (NotificationLogWriter) injector.getInstance(17155);
    }

    public static FriendingStore getInstance(InjectorContext injector) {
        if (instance == null) {
            synchronized (FriendingStore.class) {
                if (instance == null) {
                    // The instance is built from the application injector, whichever injector the
                    // caller passes in.
                    instance = new FriendingStore(injector.getApplicationInjector());
                }
            }
        }
        return instance;
    }

    /**
     * Takes the user where the notification's redirect points (the profile of userId), logs the
     * notification as opened from the push, and clears it from the tray. Unknown redirects open nothing.
     */
    public void openRedirect(NotificationLogObject logObject, GraphQLFriendingRedirectType redirectType, String notificationId, long userId) {
        if (redirectType == GraphQLFriendingRedirectType.PROFILE) {
            String uri = StringFormatUtil.formatStrLocaleSafe("fb://profile/%s", Long.valueOf(userId));
            // Starting an activity from a context that isn't an activity requires
            // FLAG_ACTIVITY_NEW_TASK.
            browserLauncher.openUriWithFlags(context, uri, null, null, Intent.FLAG_ACTIVITY_NEW_TASK);
            logWriter.write(logObject, "PUSH");
        }
        // Broadcasting CLOSE_SYSTEM_DIALOGS collapses the notification shade, so the opened screen
        // is not hidden behind it.
        context.sendBroadcast(new Intent("android.intent.action.CLOSE_SYSTEM_DIALOGS"));
        notifications.cancelNotification(notificationId);
    }
}
