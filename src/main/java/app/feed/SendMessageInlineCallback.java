/*
 * Handles the outcome of creating a message thread for an inline notification reply. Success and
 * failure both log a SEND_A_MESSAGE_INLINE action and then cancel the notification identified by
 * notificationId. Both services are looked up through the owner's injector.
 */
package app.feed;

import com.facebook.graphql.enums.GraphQLPushNotifActionType;

public final class SendMessageInlineCallback implements ThreadCreationCallback {
    public final InlineReplyHandler owner;
    public final String notificationId;

    public SendMessageInlineCallback(InlineReplyHandler owner,
            String notificationId) {
        this.owner = owner;
        this.notificationId = notificationId;
    }

    @Override
    public void onThreadCreated(String str) {
        ((ActionLogger3) ServiceLocator2.getInstance(4, 41638, this.owner.injector))
                .log(
                        Constants.PUSH_ACTION_ID,
                        GraphQLPushNotifActionType.SEND_A_MESSAGE_INLINE,
                        Constants.NULL_ID);

        ((NotificationManagerHelper)
                ServiceLocator2.getInstance(1, 41642, this.owner.injector))
                .cancelNotification(this.notificationId);
    }

    /**
     * On failure NULL_ID fills both id slots of the log call, whereas success passes
     * PUSH_ACTION_ID first.
     */
    @Override
    public void onFailure(Throwable error) {
        Integer nullId = Constants.NULL_ID;

        ((ActionLogger3) ServiceLocator2.getInstance(4, 41638, this.owner.injector))
                .log(nullId, GraphQLPushNotifActionType.SEND_A_MESSAGE_INLINE, nullId);

        ((NotificationManagerHelper)
                ServiceLocator2.getInstance(1, 41642, this.owner.injector))
                .cancelNotification(this.notificationId);
    }

    /**
     * Cancellation neither logs nor cancels, so the notification stays in the tray.
     */
    @Override
    public void onCancelled() {
    }
}
