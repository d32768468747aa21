/*
 * Handles a friend-request notification action by opening the sender's profile. It reads the user
 * id from the notification's "o" parameter and, for confirmed-friend notifications only, logs a
 * VIEW_PROFILE action. It then asks the friending store to open a PROFILE redirect, passing a log
 * object for the notification.
 */
package app.feed;

import android.content.Context;
import android.content.Intent;

import com.facebook.graphql.enums.GraphQLFriendingRedirectType;
import com.facebook.graphql.enums.GraphQLPushNotifActionType;
import com.facebook.notifications.constants.NotificationType;
import com.facebook.notifications.push.model.SystemTrayNotification;

import java.util.Random;

public final class FriendRequestHandler implements PushActionHandler {
    public static volatile FriendRequestHandler instance;
    public ScopedProvider2 injector;
    public final FriendingStore friendingHelper;
    public final Context context;
    public final Random random;

    public FriendRequestHandler(InjectorContext injectorContext) {
        this.injector = new ScopedProvider2(2, injectorContext);
        this.context = ContextProvider2.getContext(injectorContext);
        this.friendingHelper = FriendingStore.getInstance(injectorContext);
        this.random = new Random();
    }

    @Override
    public final boolean handleIntent(Intent intent) {
        String notificationId = intent.getStringExtra("notification_id_extra");
        SystemTrayNotification notification = (SystemTrayNotification) intent.getParcelableExtra("notification_extra");

        // The "o" parameter is unwrapped and cast to Long, so it must hold a Long. The same value
        // is passed below as the user id for the redirect.
        Number userId = (Long) SystemTrayNotification.getParam(notification, "o").get();

        // Only the logging depends on the type. Notifications of every type still reach the
        // redirect below.
        if (notification.getType() == NotificationType.FRIEND_CONFIRMED) {
            ((ActionLogger3) ServiceLocator2.get(1, 41638, this.injector))
                    .logAction(null, GraphQLPushNotifActionType.VIEW_PROFILE, Constants.DEFAULT_SOURCE);
        }

        // The log object is built with NotificationArgs fetched from the scoped provider. The
        // redirect type is always PROFILE, whatever the notification type.
        this.friendingHelper.openRedirect(
                notification.buildLogObject((NotificationArgs) ServiceLocator2.get(0, 26124, this.injector)),
                GraphQLFriendingRedirectType.PROFILE,
                notificationId,
                userId.longValue());
        return true;
    }
}
