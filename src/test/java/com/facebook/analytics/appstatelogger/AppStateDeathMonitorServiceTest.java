/*
 * Checks that the death monitor service, told over its Messenger to watch a process id, logs that
 * process as dead once it is gone. Integer.MAX_VALUE is used as an id that no running process has,
 * and the test's own pid as one that is alive; the procfs probe returns true only for the first.
 * The test then polls the log under the service's tag until an entry appears.
 */
package com.facebook.analytics.appstatelogger;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.os.Message;
import android.os.Messenger;
import android.os.SystemClock;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class AppStateDeathMonitorServiceTest {

  @Test
  public void aWatchedProcessThatIsGoneIsRecordedAsDead() throws Exception {
    AppStateDeathMonitorService service = Robolectric.buildService(AppStateDeathMonitorService.class).create().get();
    Messenger messenger = new Messenger(service.onBind(new Intent()));
    int gone = Integer.MAX_VALUE;
    assertTrue(AppStateDeathMonitorService.getCurrentStateBasedOnProcFs(gone));
    assertFalse(AppStateDeathMonitorService.getCurrentStateBasedOnProcFs((int) ProcessHandle.current().pid()));

    // The pid to watch travels in the message's arg1.
    Message watch = Message.obtain(null, AppOrderListenerHandler.MSG_WATCH, gone, 0);
    messenger.send(watch);
    long end = SystemClock.uptimeMillis() + 5000;
    // Each pass drains the main looper so the service's queued work can run, then sleeps 10 ms,
    // and fails after a five-second deadline.
    while (ShadowLog.getLogsForTag(AppStateDeathMonitorService.TAG).isEmpty()) {
      Shadows.shadowOf(Looper.getMainLooper()).idle();
      Thread.sleep(10);
      if (SystemClock.uptimeMillis() > end) {
        throw new AssertionError("no death recorded");
      }
    }
    // The first entry under the tag must name the watched pid.
    assertTrue(ShadowLog.getLogsForTag(AppStateDeathMonitorService.TAG).get(0).msg.contains("process " + gone + " died"));
  }
}
