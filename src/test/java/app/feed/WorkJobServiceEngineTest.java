/*
 * Runs a job service's engine against job parameters whose work queue is an in-memory deque.
 * Starting the job passes each queued intent to onHandleWork in order and marks it complete.
 * Stopping the job ends the queue, so later work is not handed out. A latch counts completions, so
 * the test can wait for handling on another thread without polling.
 */
package app.feed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.app.job.JobParameters;
import android.app.job.JobWorkItem;
import android.content.Intent;
import android.os.Bundle;
import android.os.PersistableBundle;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class WorkJobServiceEngineTest {

  /** A job service that records the actions of the work it handles. */
  public static class RecordingJobService extends JobService {
    /**
     * A synchronized list, because onHandleWork may run on a thread other than the test's.
     */
    final List<String> handled = Collections.synchronizedList(new ArrayList<>());

    @Override
    public void onHandleWork(Intent intent) {
      handled.add(intent.getAction());
    }
  }

  /** Job parameters whose work queue is a plain deque, as JobScheduler's would hand it out. */
  static final class QueuedParams extends JobParameters {
    final ArrayDeque<JobWorkItem> queue = new ArrayDeque<>();
    final CountDownLatch completed;

    QueuedParams(int items) {
      // The framework constructor needs these arguments; this subclass overrides only the
      // work-queue methods, which take all their data from its own deque and latch.
      super(null, null, 1, new PersistableBundle(), Bundle.EMPTY, null, 0, false, false, false, null, null, null);
      // The count equals the number of items queued, so await returns only after every one has
      // been completed.
      completed = new CountDownLatch(items);
    }

    @Override
    public synchronized JobWorkItem dequeueWork() {
      // poll returns null on an empty deque, which signals that no work is left.
      return queue.poll();
    }

    @Override
    public void completeWork(JobWorkItem work) {
      completed.countDown();
    }
  }

  @Test
  public void startedJobHandlesQueuedWorkInOrderAndStopEndsTheQueue() throws Exception {
    RecordingJobService service = Robolectric.buildService(RecordingJobService.class).create().get();
    WorkJobServiceEngine engine = (WorkJobServiceEngine) service.jobEngine;
    assertNotNull(service.onBind(new Intent()));

    QueuedParams params = new QueuedParams(2);
    params.queue.add(new JobWorkItem(new Intent("first")));
    params.queue.add(new JobWorkItem(new Intent("second")));
    assertTrue(engine.onStartJob(params));
    // await returns false if five seconds pass first, which fails the test.
    assertTrue(params.completed.await(5, TimeUnit.SECONDS));
    assertEquals(List.of("first", "second"), service.handled);

    params.queue.add(new JobWorkItem(new Intent("late")));
    assertTrue(engine.onStopJob(params));
    // The deque still holds "late", yet the engine hands out null once the job is stopped.
    assertNull(engine.dequeueWork());
  }
}
