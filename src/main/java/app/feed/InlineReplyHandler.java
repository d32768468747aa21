/*
 * Handles the "send a message" notification action for a thread. Before Android 7.0 it logs the
 * action and opens the message composer for the thread id taken from the notification's "o"
 * parameter. From 7.0 on, it reads the inline reply text typed into the notification and sends it
 * to that thread through the reply sender, with a callback tied to the notification id. Every path
 * cancels the notification and returns true.
 */
package app.feed;

import android.app.RemoteInput;
import android.content.Context;
import android.content.Intent;
import android.os.BaseBundle;
import android.os.Build;

import com.facebook.common.stringformat.StringFormatUtil;
import com.facebook.graphql.enums.GraphQLPushNotifActionType;
import com.facebook.notifications.push.model.SystemTrayNotification;
import com.google.common.collect.ImmutableList;

import java.util.Random;

public final class InlineReplyHandler implements PushActionHandler {
    public static volatile InlineReplyHandler instance;
    public ScopedProvider2 injector;
    public final Random random;

    public InlineReplyHandler(InjectorContext injectorContext) {
        this.injector = new ScopedProvider2(5, injectorContext);
        this.random = new Random();
    }

    /**
     * Builds the compose URI from the thread id and opens it with FLAG_ACTIVITY_NEW_TASK, which
     * Android requires when an activity is started from a non-activity context.
     */
    private void openCompose(Context context, long threadId) {
        String uri = StringFormatUtil.formatStrLocaleSafe("fb://messaging/compose/%s", Long.valueOf(threadId));
        ((BrowserLauncher) ServiceLocator2.get(3, 9058, this.injector)).openUriWithFlags(context, uri, null, null, Intent.FLAG_ACTIVITY_NEW_TASK);
    }

    @Override
    public final boolean handleIntent(Intent intent) {
        String notificationId = intent.getStringExtra("notification_id_extra");
        SystemTrayNotification notification = (SystemTrayNotification) intent.getParcelableExtra("notification_extra");

        Number threadId = (Long) SystemTrayNotification.getParam(notification, "o").get();

        // Inline replies from the notification need Android 7.0 (API 24); older versions open the composer
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
            ((ActionLogger3) ServiceLocator2.get(4, 41638, this.injector))
                    .logAction(null, GraphQLPushNotifActionType.SEND_A_MESSAGE_INLINE, Constants.DEFAULT_SOURCE);
            // The composer is opened before the shade is closed and the notification is cancelled
            // at the end of the method.
            this.openCompose((Context) ServiceLocator2.get(0, 8222, this.injector), threadId.longValue());
            ((Context) ServiceLocator2.get(0, 8222, this.injector))
                    .sendBroadcast(new Intent("android.intent.action.CLOSE_SYSTEM_DIALOGS"));
        } else {
            // The results are null when the intent did not come from a remote-input action.
            // Control then falls through to the cancel at the end.
            BaseBundle results = RemoteInput.getResultsFromIntent(intent);
            if (results != null) {
                String replyText = results.getString("send_message_inline_key");
                // A result bundle without the "send_message_inline_key" text sends nothing and
                // only removes the notification.
                if (replyText == null) {
                    ((NotificationManagerHelper) ServiceLocator2.get(1, 41642, this.injector))
                            .cancelNotification(notificationId);
                    return true;
                }

                // The thread id becomes the only recipient, as a string. For example, thread 12345
                // gives a recipient list of ["12345"].
                long id = threadId.longValue();
                ReplyRequestBuilder builder = new ReplyRequestBuilder();
                builder.setRecipientIds(ImmutableList.of(String.valueOf(id)));
                builder.messageText = replyText;

                ((ReplyRequestSender) ServiceLocator2.get(2, 26155, this.injector))
                        .send(false, new SendMessageInlineCallback(this, notificationId), builder.build(), null);

                ((Context) ServiceLocator2.get(0, 8222, this.injector))
                        .sendBroadcast(new Intent("android.intent.action.CLOSE_SYSTEM_DIALOGS"));
                ((NotificationManagerHelper) ServiceLocator2.get(1, 41642, this.injector))
                        .cancelNotification(notificationId);
                // The send runs asynchronously through the callback, while the shade is closed and
                // the notification cancelled at once.
                return true;
            }
        }

        ((NotificationManagerHelper) ServiceLocator2.get(1, 41642, this.injector))
                .cancelNotification(notificationId);
        // This is reached on pre-7.0 devices after the composer opens, and on newer ones when no
        // remote-input results exist.
        return true;
    }
}
