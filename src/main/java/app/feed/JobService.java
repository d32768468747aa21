package app.feed;

import android.app.Service;
import android.content.Intent;
import android.os.Build;
import android.os.IBinder;

import java.util.ArrayList;

/**
 * A service that handles queued work intents one at a time on a background thread, through
 * {@link #onHandleWork}. On Android O and later JobScheduler holds the queue and binds to the
 * service, which takes its work through a {@link WorkJobServiceEngine}; before O the work comes
 * through startService and the service stops itself as each item completes.
 */
public abstract class JobService extends Service {
    public JobWorkProvider jobEngine;
    public final ArrayList<WorkItem> compatQueue = new ArrayList<>();
    public Thread processor;
    public volatile boolean stopped;

    /** Handles one work intent on the processor thread; the item completes when this returns. */
    public abstract void onHandleWork(Intent intent);

    @Override
    public void onCreate() {
        super.onCreate();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            this.jobEngine = new WorkJobServiceEngine(this);
        }
    }

    @Override
    public IBinder onBind(Intent intent) {
        return this.jobEngine != null ? this.jobEngine.getServiceBinder() : null;
    }

    @Override
    public int onStartCommand(final Intent intent, int flags, final int startId) {
        synchronized (this.compatQueue) {
            this.compatQueue.add(new WorkItem() {
                @Override
                public Intent getIntent() {
                    return intent != null ? intent : new Intent();
                }

                @Override
                public void complete() {
                    stopSelf(startId);
                }
            });
        }
        ensureProcessorRunningLocked(true);
        return START_REDELIVER_INTENT;
    }

    /** Starts the processor thread unless one is running; a running one takes the new work too. */
    public synchronized void ensureProcessorRunningLocked(boolean reportStarted) {
        this.stopped = false;
        if (this.processor == null) {
            this.processor = new Thread(new Runnable() {
                @Override
                public void run() {
                    processWork();
                }
            }, getClass().getSimpleName());
            this.processor.start();
        }
    }

    /**
     * The job was stopped: the processor ends after the item in hand, and true asks the system to
     * reschedule the job so the work still queued runs later.
     */
    public boolean doStopCurrentWork() {
        this.stopped = true;
        return true;
    }

    public WorkItem dequeueWork() {
        if (this.jobEngine != null) {
            return this.jobEngine.dequeueWork();
        }
        synchronized (this.compatQueue) {
            return this.compatQueue.isEmpty() ? null : this.compatQueue.remove(0);
        }
    }

    public final void processWork() {
        while (true) {
            WorkItem work;
            // The processor is cleared under the same lock that starts it, so work queued after the
            // last dequeue starts a new processor.
            synchronized (this) {
                work = this.stopped ? null : dequeueWork();
                if (work == null) {
                    this.processor = null;
                    return;
                }
            }
            onHandleWork(work.getIntent());
            work.complete();
        }
    }
}
