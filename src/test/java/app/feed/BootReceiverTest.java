/*
 * Checks that a boot-completed broadcast makes BootReceiver start the FBNS Lite push client
 * exactly once, while a time-changed broadcast starts nothing. Starts are counted on the shared
 * initializer, so the test compares against the count taken before. The executor is drained before
 * the final count is read.
 */
package app.feed;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import com.facebook.rti.orca.FbnsLiteInitializer;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class BootReceiverTest {

  @Test
  public void bootStartsThePushClientAndOtherBroadcastsDoNot() throws Exception {
    Application app = RuntimeEnvironment.getApplication();
    FbnsLiteInitializer initializer = FbnsLiteInitializer.getInstance(ServiceLocator2.get(app));
    // The count is read first because the shared initializer may already have been started by
    // earlier tests.
    int before = initializer.starts.get();

    // The broadcast is sent through the system, limited to the app's package; idling the main
    // looper delivers it to the registered receiver.
    app.sendBroadcast(new Intent(Intent.ACTION_BOOT_COMPLETED).setPackage(app.getPackageName()));
    shadowOf(Looper.getMainLooper()).idle();
    // The other action is handed straight to a new receiver, without a broadcast.
    new BootReceiver().onReceive(app, new Intent(Intent.ACTION_TIME_CHANGED));
    awaitExecutor(initializer);

    // Exactly one more start, from the boot broadcast and none from the time change.
    assertEquals(before + 1, initializer.starts.get());
  }

  /**
   * Queues a countdown on the initializer's executor behind the work already submitted, then waits
   * up to five seconds for it to run.
   */
  private static void awaitExecutor(FbnsLiteInitializer initializer) throws InterruptedException {
    CountDownLatch done = new CountDownLatch(1);
    initializer.executor.execute(done::countDown);
    done.await(5, TimeUnit.SECONDS);
  }
}
