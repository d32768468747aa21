/*
 * Checks that calling schedule() from inside the running task still leads to a second run.
 */
package app.feed;

import static org.junit.Assert.assertTrue;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import org.junit.Test;

public class SmoothScheduleTaskTest {
  @Test
  public void scheduleDuringARunQueuesAnotherRun() throws Exception {
    CountDownLatch runs = new CountDownLatch(2);
    // A one-element array lets the lambda reach the scheduler before it is assigned.
    SmoothScheduler[] scheduler = new SmoothScheduler[1];
    scheduler[0] = new SmoothScheduler(() -> {
      runs.countDown();
      // The task reschedules only on its first run, so the latch reaches zero after exactly two
      // runs.
      if (runs.getCount() == 1) {
        scheduler[0].schedule();
      }
    }, 0);

    scheduler[0].schedule();

    assertTrue(runs.await(3, TimeUnit.SECONDS));
  }
}
