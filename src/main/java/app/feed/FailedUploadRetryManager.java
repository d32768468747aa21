/*
 * Drives retries of failed uploads. When the scheduler runs this worker, doWork calls
 * scheduleRetry, which clears the shared retry time and hands the upload manager's next
 * failed-upload retry to an executor. setNextRetryTime records a retry time in a RetryTimeState
 * shared through the injector. When that time is set and earlier than the one held, it queues a
 * RetryTaskRunnable, which calls scheduleRetry again if a retry is due.
 */
package app.feed;

import com.google.common.util.concurrent.ListeningExecutorService;
import com.facebook.photos.upload.manager.UploadManager;

import java.util.concurrent.Executor;

public final class FailedUploadRetryManager implements ConditionalWorker {
    public UploadManager uploadManager = null;
    public ScopedProvider2 injector;
    public static volatile FailedUploadRetryManager INSTANCE;
    public static void scheduleRetry(FailedUploadRetryManager failedUploadRetryManager) {
        // uploadManager starts as null, so scheduleRetry does nothing until it is assigned.
        if (failedUploadRetryManager.uploadManager != null) {
            // Passing -1 clears the stored time and marks no retry as scheduled, so this call
            // never queues a RetryTaskRunnable.
            failedUploadRetryManager.setNextRetryTime(-1L);
            UploadManager uploadManager = failedUploadRetryManager.uploadManager;
            ((Executor) ServiceLocator2.get(0, 8280, failedUploadRetryManager.injector)).execute(new ScheduledRetryRunnable(failedUploadRetryManager, uploadManager));
        }
    }
    public final synchronized void setNextRetryTime(long retryTime) {
        RetryTimeState retryTimeState = (RetryTimeState) ServiceLocator2.get(2, 25340, this.injector);
        boolean shouldSchedule = false;
        synchronized (retryTimeState) {
            long currentRetryTime = retryTimeState.nextRetryTime;
            // -1 means no retry is scheduled
            if (currentRetryTime == -1 || retryTime < currentRetryTime) {
                shouldSchedule = true;
            }
            // The new time is stored even when it is later than the current one, so a later call
            // can push the retry back; only the queueing decision depends on the comparison.
            retryTimeState.nextRetryTime = retryTime;
            retryTimeState.retryScheduled = retryTime != -1;
            // Queue only for a real time that fills an empty slot or beats the held one: with 5000
            // held, 3000 queues, 7000 does not, and -1 never does.
            if (retryTimeState.retryScheduled && shouldSchedule) {
                shouldSchedule = true;
            } else {
                shouldSchedule = false;
            }
        }
        // The executor call is made after the state's lock is released, though the method's own
        // lock on this manager is still held.
        if (shouldSchedule) {
            ((ListeningExecutorService) ServiceLocator2.get(1, 8289, this.injector)).execute(new RetryTaskRunnable(this));
        }
    }
    @Override
    public final boolean doWork(WorkerRunContext runContext) {
        // An inactive run context ends the run with false and schedules nothing.
        if (!runContext.isActive()) {
            return false;
        }
        scheduleRetry(this);
        return true;
    }
    public FailedUploadRetryManager(InjectorContext injectorContext) {
        this.injector = new ScopedProvider2(3, injectorContext);
    }
}
