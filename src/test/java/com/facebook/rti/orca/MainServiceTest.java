/*
 * Checks that MainService.onStartCommand returns START_STICKY and makes the shared RtiClient start
 * once through the app's executor, and that onBind returns null. The start counter is read before
 * the service is built, so starts from elsewhere in the process do not affect the comparison.
 */
package com.facebook.rti.orca;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Application;
import android.app.Service;
import android.content.Intent;

import app.feed.ExecutorProvider;
import app.feed.ServiceLocator2;

import X.RtiClient;

import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class MainServiceTest {

  @Test
  public void startRunsTheRtiClientOnTheExecutorAndStaysSticky() throws Exception {
    Application app = RuntimeEnvironment.getApplication();
    RtiClient client = RtiClient.getInstance(ServiceLocator2.get(app));
    // The client is shared through the locator, so only the increase in its counter is checked.
    int before = client.starts.get();
    MainService service = Robolectric.buildService(MainService.class).create().get();

    int mode = service.onStartCommand(new Intent(), 0, 1);
    // Submits an empty task to the same executor and waits up to 5 s for it; the test relies on
    // this task finishing after the start's work, before the counter is read.
    ExecutorProvider.getExecutorService(ServiceLocator2.get(app)).submit(() -> { }).get(5, TimeUnit.SECONDS);

    assertEquals(Service.START_STICKY, mode);
    assertEquals(before + 1, client.starts.get());
    assertNull(service.onBind(new Intent()));
  }
}
