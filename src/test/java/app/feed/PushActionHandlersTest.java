package app.feed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import com.facebook.analytics.AnalyticsLoggerImpl;
import java.util.List;
import com.facebook.graphql.enums.GraphQLMobilePushNotifActionKey;
import com.facebook.notifications.push.model.SystemTrayNotification;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class PushActionHandlersTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private final NotificationManager manager = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);

    @Test
    public void clearFromTrayCancelsAndRecordsTheClear() {
        manager.notify("n1", 0, new Notification());
        PushActionHandler handler = (PushActionHandler) ServiceLocator2.get(app).getInstance((5 << 13) + 622);
        Intent intent = new Intent()
                .putExtra("notification_id_extra", "n1")
                .putExtra("notification_extra", new SystemTrayNotification("n1", new android.os.Bundle()));

        assertTrue(handler.handleIntent(intent));

        assertNull(shadowOf(manager).getNotification("n1", 0));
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
                .putExtra("notification_extra", new SystemTrayNotification("n3", params));

        assertTrue(handler.handleIntent(intent));

        Intent opened = shadowOf(app).getNextStartedActivity();
        assertEquals("fb://messaging/compose/42", opened.getDataString());
        assertTrue((opened.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);
        assertNull(shadowOf(manager).getNotification("n3", 0));
        List<AnalyticsEvent5> sent = AnalyticsLoggerImpl.getInstance().getSentEvents();
        assertEquals("SEND_A_MESSAGE", sent.get(sent.size() - 1).params.get("action_type"));
    }
}
