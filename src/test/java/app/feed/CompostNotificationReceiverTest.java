/*
 * Follows the path from a broadcast to a posted notification. Sending the
 * FOR_COMPOST_NOTIFICATION_SERVICE action to this package makes a receiver start
 * CompostNotificationService. Running that service posts a notification whose content text is the
 * intent's "text" extra. Robolectric only records started services, so the test builds and starts
 * the service itself from the recorded intent.
 */
package app.feed;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import com.facebook.compost.service.CompostNotificationService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class CompostNotificationReceiverTest {

  @Test
  public void theBroadcastStartsTheServiceThatPostsTheDraftsNotification() {
    Application app = RuntimeEnvironment.getApplication();
    app.sendBroadcast(new Intent("FOR_COMPOST_NOTIFICATION_SERVICE").setPackage(app.getPackageName())
        .putExtra("text", "2 drafts waiting"));
    // Broadcasts are delivered on the main looper, and idling it runs the receiver before the
    // started service is read.
    shadowOf(Looper.getMainLooper()).idle();

    Intent started = shadowOf(app).getNextStartedService();
    assertEquals(CompostNotificationService.class.getName(), started.getComponent().getClassName());
    // Creates the service and delivers the recorded intent with no flags and start id 1.
    Robolectric.buildService(CompostNotificationService.class, started).create().startCommand(0, 1);

    NotificationManager manager = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
    Notification notification = shadowOf(manager).getNotification(CompostNotificationService.NOTIFICATION_ID);
    assertEquals("2 drafts waiting", shadowOf(notification).getContentText().toString());
  }
}
