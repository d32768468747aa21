/*
 * Tests the push-notification action handlers end to end against Robolectric's notification
 * manager. Each test posts a notification under its own tag with id 0, fetches a handler from the
 * application's locator by an int key, and hands it an intent carrying the notification id and
 * payload. It then checks whether the notification was cancelled, which activity was started, what
 * was recorded in shared preferences and which analytics were sent. Handlers that reach the back
 * end are checked by polling.
 */
package app.feed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.RemoteInput;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.app.Activity;
import android.app.KeyguardManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Looper;
import com.facebook.notifications.tray.actions.KeyguardDismissActivity;
import com.facebook.analytics.AnalyticsLoggerImpl;
import java.util.List;
import com.facebook.graphql.enums.GraphQLMobilePushNotifActionKey;
import com.facebook.notifications.constants.NotificationType;
import com.facebook.notifications.push.model.SystemTrayNotification;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class PushActionHandlersTest {
    /**
     * The manager is this test's application's notification service. Notifications are keyed by
     * tag plus id, so each test posts under a tag of its own.
     */
    private final Application app = RuntimeEnvironment.getApplication();
    private final NotificationManager manager = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);

    /** The handlers and their stores are one per process; each test has a new Application. */
    @Before
    public void forgetTheLastApplication() {
        // All handlers and stores used below are reset, including ones only some tests touch, so
        // the result does not depend on test order.
        HrefNotificationHandler.instance = null;
        MessageHandler.instance = null;
        ClearFromTrayHandler.instance = null;
        TrayClickHandler.instance = null;
        NotificationManagerHelper.instance = null;
        NotificationStateCache.instance = null;
        TrayStore.instance = null;
        FriendRequestHandler.instance = null;
        FriendingStore.instance = null;
        InlineReplyHandler.instance = null;
        FeedbackActionHandler2.instance = null;
    }

    @Test
    public void clearFromTrayCancelsAndRecordsTheClear() {
        // The notification is posted first, so the later null check shows that the handler
        // cancelled it.
        manager.notify("n1", 0, new Notification());
        // Each handler is fetched from the locator by its int binding key. The cast fails at once
        // if that key is bound to something other than a PushActionHandler.
        PushActionHandler handler = (PushActionHandler) ServiceLocator2.get(app).getInstance((5 << 13) + 622);
        Intent intent = new Intent()
                .putExtra("notification_id_extra", "n1")
                .putExtra("notification_extra", new SystemTrayNotification("n1", NotificationType.OTHER, new android.os.Bundle()));

        assertTrue(handler.handleIntent(intent));

        assertNull(shadowOf(manager).getNotification("n1", 0));
        // The clear is recorded under the notification id in the notification_tray_actions
        // preferences, as clear_from_tray@ followed by a suffix the test doesn't check. The ""
        // default makes a missing record fail startsWith, with the value shown as the failure
        // message.
        String recorded = app.getSharedPreferences("notification_tray_actions", Context.MODE_PRIVATE).getString("n1", "");
        assertTrue(recorded, recorded.startsWith("clear_from_tray@"));
    }

    @Test
    public void hrefNotificationOpensTheLinkAndCancels() {
        manager.notify("n2", 0, new Notification());
        PushActionHandler handler = (PushActionHandler) ServiceLocator2.get(app).getInstance((5 << 13) + 613);
        Intent intent = new Intent()
                .putExtra(GraphQLMobilePushNotifActionKey.HREF.name(), "https://example.com/post")
                .putExtra("notification_id_extra", "n2");

        assertTrue(handler.handleIntent(intent));

        // getNextStartedActivity removes and returns the oldest recorded start, so each call
        // yields a different intent, and null once none is left.
        Intent opened = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, opened.getAction());
        assertEquals("https://example.com/post", opened.getDataString());
        assertNull(shadowOf(manager).getNotification("n2", 0));
    }

    @Test
    public void messageOpensTheConversationAndLogsTheAction() {
        manager.notify("n3", 0, new Notification());
        PushActionHandler handler = (PushActionHandler) ServiceLocator2.get(app).getInstance((5 << 13) + 616);
        Bundle params = new Bundle();
        params.putLong("o", 42L);
        Intent intent = new Intent()
                .putExtra("notification_id_extra", "n3")
                .putExtra("notification_extra", new SystemTrayNotification("n3", NotificationType.OTHER, params));

        assertTrue(handler.handleIntent(intent));

        Intent opened = shadowOf(app).getNextStartedActivity();
        assertEquals("fb://messaging/compose/42", opened.getDataString());
        // The start comes from the application context rather than an activity, which needs
        // FLAG_ACTIVITY_NEW_TASK. The mask tests that flag alone, whatever other flags are set.
        assertTrue((opened.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);
        assertNull(shadowOf(manager).getNotification("n3", 0));
        List<AnalyticsEvent5> sent = AnalyticsLoggerImpl.getInstance().getSentEvents();
        // Only the newest sent event is checked for its action type.
        assertEquals("SEND_A_MESSAGE", sent.get(sent.size() - 1).params.get("action_type"));
    }

    @Test
    public void trayClickCancelsRecordsAndRedirects() {
        manager.notify("n4", 0, new Notification());
        PushActionHandler handler = (PushActionHandler) ServiceLocator2.get(app).getInstance((5 << 13) + 623);
        Intent redirect = new Intent(Intent.ACTION_VIEW, Uri.parse("fb://notifications"));
        Intent intent = new Intent()
                .putExtra("notification_id_extra", "n4")
                .putExtra("notification_extra", new SystemTrayNotification("n4", NotificationType.OTHER, new Bundle()))
                .putExtra("redirect_intent", redirect);

        // The return value is not asserted in this case.
        handler.handleIntent(intent);

        assertNull(shadowOf(manager).getNotification("n4", 0));
        assertEquals("fb://notifications", shadowOf(app).getNextStartedActivity().getDataString());
        String recorded = app.getSharedPreferences("notification_tray_actions", Context.MODE_PRIVATE).getString("n4", "");
        assertTrue(recorded, recorded.startsWith("click_from_tray@"));
        // The notification id also reaches the notification logger's last extras, under
        // notification_key.
        assertEquals("n4", NotificationLogger.getInstance().lastExtras.getString("notification_key"));
    }

    @Test
    public void trayClickWhileLockedWaitsForTheKeyguard() {
        manager.notify("n5", 0, new Notification());
        // Restricted input mode makes the keyguard count as up. The click then starts
        // KeyguardDismissActivity instead of the redirect, and the notification stays posted.
        shadowOf((KeyguardManager) app.getSystemService(Context.KEYGUARD_SERVICE)).setinRestrictedInputMode(true);
        PushActionHandler handler = (PushActionHandler) ServiceLocator2.get(app).getInstance((5 << 13) + 623);
        Intent intent = new Intent()
                .putExtra("notification_id_extra", "n5")
                .putExtra("notification_extra", new SystemTrayNotification("n5", NotificationType.OTHER, new Bundle()))
                .putExtra("redirect_intent", new Intent(Intent.ACTION_VIEW, Uri.parse("fb://notifications")));

        handler.handleIntent(intent);

        Intent dismiss = shadowOf(app).getNextStartedActivity();
        assertEquals(KeyguardDismissActivity.class.getName(), dismiss.getComponent().getClassName());
        assertNotNull(shadowOf(manager).getNotification("n5", 0));
        // The lock screen goes away while KeyguardDismissActivity waits for it.
        KeyguardManager keyguard = (KeyguardManager) app.getSystemService(Context.KEYGUARD_SERVICE);
        // The dismiss activity is created while the keyguard still reports locked. The lock is
        // then lifted and the main looper idled, after which the activity finishes, cancels n5 and
        // starts the redirect it was carrying.
        shadowOf(keyguard).setKeyguardLocked(true);
        Activity activity = Robolectric.buildActivity(KeyguardDismissActivity.class, dismiss).setup().get();
        shadowOf(keyguard).setinRestrictedInputMode(false);
        shadowOf(keyguard).setKeyguardLocked(false);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(activity.isFinishing());
        assertNull(shadowOf(manager).getNotification("n5", 0));
        assertEquals("fb://notifications", shadowOf(app).getNextStartedActivity().getDataString());
    }

    @Test
    public void friendConfirmationOpensTheProfile() {
        manager.notify("n6", 0, new Notification());
        PushActionHandler handler = (PushActionHandler) ServiceLocator2.get(app).getInstance((5 << 13) + 614);
        Bundle params = new Bundle();
        params.putLong("o", 7L);
        Intent intent = new Intent()
                .putExtra("notification_id_extra", "n6")
                .putExtra("notification_extra", new SystemTrayNotification("n6", NotificationType.FRIEND_CONFIRMED, params));

        assertTrue(handler.handleIntent(intent));

        assertEquals("fb://profile/7", shadowOf(app).getNextStartedActivity().getDataString());
        assertNull(shadowOf(manager).getNotification("n6", 0));
        List<AnalyticsEvent5> sent = AnalyticsLoggerImpl.getInstance().getSentEvents();
        // The handler's last two events come in this order: VIEW_PROFILE second to last, then
        // notification_opened.
        assertEquals("notification_opened", sent.get(sent.size() - 1).name);
        assertEquals("VIEW_PROFILE", sent.get(sent.size() - 2).params.get("action_type"));
    }

    @Test
    public void inlineReplySendsTheTextToTheThread() throws InterruptedException {
        manager.notify("n7", 0, new Notification());
        PushActionHandler handler = (PushActionHandler) ServiceLocator2.get(app).getInstance((5 << 13) + 615);
        Bundle params = new Bundle();
        params.putLong("o", 42L);
        Intent intent = new Intent()
                .putExtra("notification_id_extra", "n7")
                .putExtra("notification_extra", new SystemTrayNotification("n7", NotificationType.OTHER, params));
        Bundle reply = new Bundle();
        reply.putString("send_message_inline_key", "On my way");
        // addResultsToIntent attaches the typed reply to the intent under send_message_inline_key,
        // in the same form the system uses for an inline reply.
        RemoteInput.addResultsToIntent(new RemoteInput[] {new RemoteInput.Builder("send_message_inline_key").build()}, intent, reply);

        assertTrue(handler.handleIntent(intent));

        // The reply went out inline: no compose screen is opened over what the user was doing.
        assertNull(shadowOf(app).getNextStartedActivity());
        assertNull(shadowOf(manager).getNotification("n7", 0));
        // The back end took the message (outcome 1); a failed send logs outcome 0.
        AnalyticsEvent5 last = null;
        // Sending completes off the test thread. The loop polls up to 100 times at 50 ms (about 5
        // s) until the newest event carries an outcome key. It reads the last element at once, so
        // events must already be logged when the first round runs.
        for (int i = 0; i < 100 && (last == null || !last.params.containsKey("outcome")); i++) {
            Thread.sleep(50);
            List<AnalyticsEvent5> sent = AnalyticsLoggerImpl.getInstance().getSentEvents();
            last = sent.get(sent.size() - 1);
        }
        assertEquals("SEND_A_MESSAGE_INLINE", last.params.get("action_type"));
        // outcome is read as a Number, so either an Integer or a Long equal to 1 passes.
        assertEquals(1, ((Number) last.params.get("outcome")).intValue());
    }

    @Test
    public void feedbackActionSendsTheLikeAndShowsItsText() throws InterruptedException {
        ProfileStore.getInstance(ServiceLocator2.get(app)).setSession("100", "token", "Ana");
        manager.notify("n8", 0, new Notification());
        PushActionHandler handler = (PushActionHandler) ServiceLocator2.get(app).getInstance((5 << 13) + 625);
        Intent intent = new Intent()
                .putExtra("notification_id_extra", "n8")
                .putExtra(GraphQLMobilePushNotifActionKey.STORY_FEEDBACK_ID.name(), "pushreply_feedback1")
                .putExtra(GraphQLMobilePushNotifActionKey.ACTION_FEEDBACK_PRIMARY_TEXT.name(), "You liked this");

        assertTrue(handler.handleIntent(intent));

        // Once the back end took the like, the notification shows the action's text; a failure cancels it.
        Notification shown = null;
        // Polls up to 100 times at 50 ms until n8 is posted with EXTRA_TEXT. A missing
        // notification or missing text keeps it looping, so a cancelled notification ends as the
        // assertNotNull failure after about 5 s.
        for (int i = 0; i < 100 && (shown == null || shown.extras.getCharSequence(Notification.EXTRA_TEXT) == null); i++) {
            Thread.sleep(50);
            shown = shadowOf(manager).getNotification("n8", 0);
        }
        assertNotNull(shown);
        // String.valueOf turns the CharSequence into a String, so equals compares the text rather
        // than the CharSequence type.
        assertEquals("You liked this", String.valueOf(shown.extras.getCharSequence(Notification.EXTRA_TEXT)));
    }
}
