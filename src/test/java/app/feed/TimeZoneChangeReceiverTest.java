/*
 * Checks that the shared time formatter, fetched once from the injector, follows a change of
 * device time zone. After the default zone moves from New York to Paris and the time-zone-changed
 * broadcast is delivered, the same instance reports the new zone and formats epoch 0 in it. The
 * process-wide default zone is put back afterwards.
 */
package app.feed;

import static org.junit.Assert.assertEquals;

import android.content.Intent;

import java.util.TimeZone;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class TimeZoneChangeReceiverTest {

  @Test
  public void deviceZoneChangeRebuildsTheSharedFormats() {
    TimeZone original = TimeZone.getDefault();
    try {
      changeZones();
    } finally {
      TimeZone.setDefault(original);
    }
  }

  private void changeZones() {
    TimeZone.setDefault(TimeZone.getTimeZone("America/New_York"));
    TimeZoneHolder.instance = null; // an earlier test's, made in that test's zone over its application
    InjectorContext injector = ServiceLocator2.get(RuntimeEnvironment.getApplication());
    TimeZoneImpl shared = (TimeZoneImpl) ServiceLocator2.getService(41111, injector);
    // Epoch 0 is midnight UTC on 1 January 1970, which is 7:00 PM the day before in New York
    // (UTC−5 in winter).
    assertEquals("7:00 PM", shared.formatTime(0L));

    TimeZone.setDefault(TimeZone.getTimeZone("Europe/Paris"));
    RuntimeEnvironment.getApplication().sendBroadcast(new Intent(Intent.ACTION_TIMEZONE_CHANGED));
    // Broadcast receivers run on the main looper, so it is drained before the formatter is read.
    ShadowLooper.idleMainLooper();
    assertEquals("Europe/Paris", shared.getTimeZone().getID());
    // In Paris (UTC+1 in winter) epoch 0 is 1:00 AM.
    assertEquals("1:00 AM", shared.formatTime(0L));
  }
}
