package app.feed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;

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
    InjectorContext injector = ServiceLocator2.get(RuntimeEnvironment.getApplication());
    TimeZoneProvider provider = new TimeZoneProvider(injector);
    TimeZoneSource shared = provider.getTimeZoneState(null);
    assertSame(shared, provider.getTimeZoneState(TimeZone.getTimeZone("America/New_York")));
    TimeZoneSource tokyo = provider.getTimeZoneState(TimeZone.getTimeZone("Asia/Tokyo"));
    assertNotSame(shared, tokyo);
    assertEquals("9:00 AM", ((TimeZoneImpl) tokyo).formatTime(0L));

    TimeZone.setDefault(TimeZone.getTimeZone("Europe/Paris"));
    RuntimeEnvironment.getApplication().sendBroadcast(new Intent(Intent.ACTION_TIMEZONE_CHANGED));
    ShadowLooper.idleMainLooper();
    assertEquals("Europe/Paris", shared.getTimeZone().getID());
    assertEquals("1:00 AM", ((TimeZoneImpl) shared).formatTime(0L));
  }
}
