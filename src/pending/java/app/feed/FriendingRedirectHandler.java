/*
 * Handles a friending action from a push notification. If the intent carries a FRIENDING_REDIRECT
 * type, it opens that redirect for the user in the notification's "o" parameter. Otherwise it
 * prepares a follow-up action that shows the "request sent" text. In both cases it then queues a
 * state callback and a request callback on the friending store's executor. The request callback
 * carries a completion holding the follow-up action and notification id.
 */
package app.feed;

import android.content.Context;
import android.content.Intent;

import com.facebook.graphql.enums.GraphQLFriendingRedirectType;
import com.facebook.graphql.enums.GraphQLMobilePushNotifActionKey;
import com.facebook.lasso.R;
import com.facebook.notifications.push.model.SystemTrayNotification;

import java.util.Random;

public final class FriendingRedirectHandler implements PushActionHandler {
    public static volatile FriendingRedirectHandler instance;
    public ScopedProvider2 injector;
    public final FriendingStore friendingHelper;
    public final Context context;
    public final Random random;

    public FriendingRedirectHandler(InjectorContext injectorContext) {
        this.injector = new ScopedProvider2(1, injectorContext);
        this.context = ContextProvider2.getContext(injectorContext);
        this.friendingHelper = FriendingStore.getInstance(injectorContext);
        this.random = new Random();
    }

    @Override
    public final boolean handleIntent(Intent intent) {
        String notificationId = intent.getStringExtra("notification_id_extra");
        SystemTrayNotification notification = (SystemTrayNotification) intent.getParcelableExtra("notification_extra");

        // The action stays null on the redirect path. The completion below then receives null.
        FriendingAction action = null;
        Number userId = (Long) SystemTrayNotification.getParam(notification, "o").get();

        // The presence of the extra, not its value, chooses the path. A present but null
        // serializable is still cast and passed on as the redirect type.
        if (intent.hasExtra(GraphQLMobilePushNotifActionKey.FRIENDING_REDIRECT.name())) {
            GraphQLFriendingRedirectType redirectType = (GraphQLFriendingRedirectType) intent.getSerializableExtra(GraphQLMobilePushNotifActionKey.FRIENDING_REDIRECT.name());
            this.friendingHelper.openRedirect(
                    notification.A03((NotificationArgs) ServiceLocator2.get(0, 26124, this.injector)),
                    redirectType,
                    notificationId,
                    userId.longValue());
        } else {
            // The "request sent" string is resolved now, from the current resources, not when the
            // completion runs.
            action = new FriendingAction(
                    this.friendingHelper,
                    this.context.getResources().getString(R.string.request_sent),
                    notificationId
            );
        }

        // Both callbacks are handed to the executor on every path. The state callback goes first,
        // before the request callback.
        this.friendingHelper.executor.BvX(new FriendingStateCallback(this.friendingHelper, userId.longValue()));
        // The completion gets the same user id and notification id, so it can act on the
        // notification after the request finishes.
        this.friendingHelper.executor.BvX(new FriendingRequestCallback(this.friendingHelper, userId.longValue(),
                new FriendingCompletion(this.friendingHelper, userId.longValue(), action, notificationId)));
        return true;
    }
}
