/*
 * Starts the push service with a device token supplied as a system property, waits on the shared
 * executor for its set-up, and checks the start mode, that binding is refused, and what the
 * service's gate reports.
 */
package app.feed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

import android.app.Application;
import android.app.Service;
import android.content.Intent;

import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class PushServiceTest {

  @After
  public void clearToken() {
    // The token is a JVM-wide system property, so it is cleared after the test to keep it out of
    // later tests in the same JVM.
    System.clearProperty("lasso.push.token");
  }

  @Test
  public void startRunsThePushSetUpOnTheExecutorAndStaysSticky() throws Exception {
    Application app = RuntimeEnvironment.getApplication();
    System.setProperty("lasso.push.token", "tok-1");
    PushService service = Robolectric.buildService(PushService.class).create().get();

    int mode = service.onStartCommand(new Intent(app, PushService.class), 0, 1);
    // Waiting up to 5 s on an empty task submitted to the same executor gives the set-up queued by
    // onStartCommand its turn before the gate is read. get throws TimeoutException past that
    // limit.
    ExecutorProvider.getExecutorService(ServiceLocator2.get(app)).submit(() -> { }).get(5, TimeUnit.SECONDS);

    assertEquals(Service.START_STICKY, mode);
    assertNull(service.onBind(new Intent()));
    // The token passes the gate, but this app is none of the products the push client serves.
    assertEquals("tok-1", service.gate.getDeviceToken());
    assertFalse(service.gate.isSupportedApp());
    assertFalse(service.gate.isReady());
  }
}
