/*
 * Accepts a friend request from a push action. handleIntent requires the notification id and the
 * notification, reads the requester id from the notification, then queues a confirm callback and
 * an update on the FriendingStore queue. Without a redirect extra, a FriendingAction carrying the
 * accepted-request text is handed to the completion. With a redirect extra, the redirect is sent
 * after the tasks are queued.
 */
package app.feed;

import android.content.Context;
import android.content.Intent;

import com.facebook.graphql.enums.GraphQLFriendingRedirectType;
import com.facebook.graphql.enums.GraphQLMobilePushNotifActionKey;
import com.facebook.lasso.R;
import com.facebook.notifications.push.model.SystemTrayNotification;

import java.util.Random;

public final class FriendRequestAcceptHandler implements PushActionHandler {

  public static volatile FriendRequestAcceptHandler instance;
  public ScopedProvider2 provider;
  public final Context context;
  public final FriendingStore friendingStore;
  public final Random random;

  public FriendRequestAcceptHandler(InjectorContext injector) {
    this.provider = new ScopedProvider2(1, injector);
    this.context = ContextModule.getApplicationContext(injector);
    this.friendingStore = FriendingStore.getInstance(injector);
    this.random = new Random();
  }

  /**
   * Execute friend request acceptance.
   *
   * <p>Attempt to accept friend request, reporting result on tray.
   *
   * @param intent Intent for the action, containing:
   *     <ul>
   *       <li>notification_id_extra - ID for the target notification
   *       <li>notification_extra - the notification, which carries the id of the requesting user
   *       <li>optionally the friending redirect type
   *     </ul>
   * @return false when the notification id or the notification is missing
   */
  @Override
  public boolean handleIntent(final Intent intent) {
    String notificationId =
        intent.getStringExtra("notification_id_extra");
    SystemTrayNotification notification =
        (SystemTrayNotification) intent.getParcelableExtra("notification_extra");
    // If either extra is missing, the method returns false and queues nothing.
    if (notificationId != null && notification != null) {

      // The value under key "o" must be present and must be a Long, since get() is called with no
      // check.
      Long friendRequestProfileID = (Long) SystemTrayNotification.getOptionalValue(
              notification,
              "o")
          .get();

      FriendingAction failureAction = null;
      GraphQLFriendingRedirectType redirectType = null;
      // At most one of redirectType and failureAction ends up non-null, so the completion gets a
      // failure action only when there is no redirect extra.
      if (intent.hasExtra(GraphQLMobilePushNotifActionKey.FRIENDING_REDIRECT.name())) {
        // Get the friending redirect
        redirectType = (GraphQLFriendingRedirectType)intent.getSerializableExtra(
            GraphQLMobilePushNotifActionKey.FRIENDING_REDIRECT.name());
      } else{
        failureAction =
            new FriendingAction(
                friendingStore,
                this.context.getResources().getString(R.string.request_accepted),
                notificationId);
      }

      // The callback is queued before the update, which carries the FriendingCompletion.
      this.friendingStore.queue.enqueue(
          new FriendingCallback(
              this.friendingStore, FriendingResponse.CONFIRM, friendRequestProfileID));
      this.friendingStore.queue.enqueue(
          new FriendingUpdate(
              this.friendingStore, friendRequestProfileID, FriendingResponse.CONFIRM,
              new FriendingCompletion(
                  this.friendingStore, friendRequestProfileID, failureAction, notificationId)));

      // Runs only after both tasks are queued, using a log object built from the notification.
      if (redirectType != null) {
        friendingStore.sendRedirect(
            notification.buildLogObject(
                (NotificationArgs) ServiceLocator2.getService(0, 26124, provider)),
            redirectType,
            notificationId,
            friendRequestProfileID.longValue());
      }
      // True means the work was queued, not that the accept succeeded.
      return true;
    }
    return false;
  }
}
