/*
 * Rejects a friend request from a push action, mirroring the accept handler with REJECT. Both
 * extras go through Preconditions6.checkNotNull instead of producing a false return. When the
 * redirect extra is present, the redirect is sent before the reject tasks are queued. Without it,
 * a FriendingAction with the deleted-request text is passed to the completion.
 */
package app.feed;

import android.content.Context;
import android.content.Intent;

import com.facebook.graphql.enums.GraphQLFriendingRedirectType;
import com.facebook.graphql.enums.GraphQLMobilePushNotifActionKey;
import com.facebook.lasso.R;
import com.facebook.notifications.push.model.SystemTrayNotification;

import java.util.Random;

public final class FriendRequestRejectHandler implements PushActionHandler {

  public static volatile FriendRequestRejectHandler instance;
  public ScopedProvider2 provider;
  public final Context context;
  public final FriendingStore friendingStore;
  public final Random random;

  public FriendRequestRejectHandler(InjectorContext injector) {
    this.provider = new ScopedProvider2(1, injector);
    this.context = ContextModule.getApplicationContext(injector);
    this.friendingStore = FriendingStore.getInstance(injector);
    this.random = new Random();
  }

  /**
   * Execute friend request rejection.
   *
   * <p>Attempt to reject friend request, reporting result on tray.
   *
   * @param intent Intent for the action, containing:
   *     <ul>
   *       <li>notification_id_extra - ID for the target notification
   *       <li>notification_extra - the notification, which carries the id of the requesting user
   *       <li>optionally the friending redirect type
   *     </ul>
   */
  @Override
  public boolean handleIntent(final Intent intent) {
    String notificationId =
        intent.getStringExtra("notification_id_extra");
    Preconditions6.checkNotNull(notificationId);
    // Read the notification or throw
    SystemTrayNotification notification =
        (SystemTrayNotification) intent.getParcelableExtra("notification_extra");
    Preconditions6.checkNotNull(notification);

    // The id stored under key "o" must be present and must be a Long, since get() is called
    // unchecked.
    Long friendUserId = (Long) SystemTrayNotification.getOptionalValue(
            notification,
            "o")
        .get();

    // Stays null on the redirect path, so the completion then has no failure action.
    FriendingAction failureAction = null;
    if(intent.hasExtra(GraphQLMobilePushNotifActionKey.FRIENDING_REDIRECT.name())){
      // Get the friending redirect
      GraphQLFriendingRedirectType redirectType =
          (GraphQLFriendingRedirectType)intent.getSerializableExtra(
              GraphQLMobilePushNotifActionKey.FRIENDING_REDIRECT.name());
      // The redirect value itself is also checked, because hasExtra is true even when the stored
      // value is null.
      Preconditions6.checkNotNull(redirectType);

      friendingStore.sendRedirect(
          notification.buildLogObject(
              (NotificationArgs) ServiceLocator2.getService(0, 26124, provider)),
          redirectType,
          notificationId,
          friendUserId.longValue());
    } else{
      failureAction = new FriendingAction(
          friendingStore,
          this.context.getResources().getString(R.string.request_deleted),
          notificationId);
    }
    // The callback is queued first, then the update carrying the FriendingCompletion, matching the
    // accept handler's order.
    this.friendingStore.queue.enqueue(
        new FriendingCallback(
            this.friendingStore, FriendingResponse.REJECT, friendUserId));
    this.friendingStore.queue.enqueue(
        new FriendingUpdate(
            this.friendingStore, friendUserId, FriendingResponse.REJECT,
            new FriendingCompletion(
                this.friendingStore, friendUserId, failureAction, notificationId)));
    // There is no false return; true means the tasks were queued.
    return true;
  }
}
