/*
 * Drives the draining of queued background work. startDrain marks the shared operation queue and
 * the HTTP request processor as draining, then either clears transient queues in-process or
 * enqueues a drain intent for the job service. flushRequests flushes the request handler, waits
 * for the queue's pending operations to empty, and then runs a DrainThread over the tracker's
 * jobs. startDrain must come first, because flushRequests checks the queue's drainStarted flag.
 * All collaborators are fetched once in the constructor.
 */
package app.feed;

import android.content.Intent;

import com.facebook.auth.userscope.UserScoped;
import com.facebook.fbservice.service.BlueServiceJobIntentService;
import com.facebook.fbservice.service.BlueServiceLogic;
import com.facebook.http.common.FbHttpRequestProcessor;
import com.google.common.base.Preconditions;

public final class SaveDrainer {
    public ScopedProvider2 injector;
    public final ActionDispatcher3 logger;
    public final QueueState drainQueue;
    public final FbHttpRequestProcessor requestProcessor;
    public final EmailLogger uploader;
    public final UserScopeHandle userScope;
    public final JobTracker jobTracker;

    public SaveDrainer(InjectorContext injectorLike) {
        this.injector = new ScopedProvider2(1, injectorLike);
        this.logger = ConfigProvider.getInstance(injectorLike);
        this.drainQueue = QueueState.getInstance(injectorLike);
        this.requestProcessor = FbHttpRequestProcessor.getInstance(injectorLike);
        this.uploader = EmailLogger.getInstance(injectorLike);
        this.userScope = (UserScopeHandle) injectorLike.getScope(UserScoped.class);
        JobTracker tracker;
        // Obtains the scoped JobTracker instance, creating it on first use in this scope
        synchronized (JobTracker.class) {
            // A new JobTracker is built only when needsInit reports the holder empty for this
            // injector. release runs on the normal path after the try and also before rethrowing
            // on failure, so a failed construction does not leave the holder held.
            SingletonHolder holder = JobTracker.instanceHolder = SingletonHolder.obtain(JobTracker.instanceHolder);
            SingletonHolder current;
            try {
                if (holder.needsInit(injectorLike)) {
                    InjectorContext scopeInjector = (InjectorContext) JobTracker.instanceHolder.getInjector();
                    JobTracker.instanceHolder.A00 = new JobTracker(scopeInjector);
                }
                current = JobTracker.instanceHolder;
                tracker = (JobTracker) current.A00;
            } catch (Throwable th) {
                JobTracker.instanceHolder.release();
                throw th;
            }
            current.release();
        }
        this.jobTracker = tracker;
    }

    /**
     * Blocks the caller until the queue has no pending operations and the drain thread has ended.
     * Progress depends on whoever removes operations calling notify on the same queue object. An
     * interrupt during wait only re-enters the loop.
     */
    public final void flushRequests() {
        FbHttpRequestProcessor.getHandler(this.requestProcessor).flush();
        QueueState queueState = this.drainQueue;
        synchronized (queueState) {
            // Guava's checkState throws IllegalStateException if startDrain has not yet set the
            // flag on this queue.
            Preconditions.checkState(queueState.drainStarted);
            while (!queueState.pendingOperations.isEmpty()) {
                queueState.pendingOperations.size();
                try {
                    queueState.wait();
                } catch (InterruptedException unused) {
                }
            }
        }
        // The jobs are handed to a separate thread that this one joins, so the method returns only
        // once that thread finishes or this thread is interrupted.
        DrainThread drainThread = new DrainThread(this.jobTracker.jobs);
        drainThread.start();
        try {
            drainThread.join();
        } catch (InterruptedException unused2) {
        }
    }

    public final void startDrain() {
        QueueState queueState = this.drainQueue;
        // The flag is set under the queue's monitor, the same lock flushRequests holds while
        // checking it and waiting.
        synchronized (queueState) {
            queueState.drainStarted = true;
            // The OperationConfig runInProcess flag picks the path. When it is true, transient
            // queues are cleared directly; otherwise an Intent with action Orca.DRAIN is enqueued
            // for BlueServiceJobIntentService.
            if (((OperationConfig) ServiceLocator2.getInstance(0, 8754, queueState.injector)).runInProcess) {
                ((BlueServiceLogic) ServiceLocator2.getById(8756, queueState.injector)).clearTransientQueues();
            } else {
                Intent intent = new Intent(queueState.context, BlueServiceJobIntentService.class);
                intent.setAction("Orca.DRAIN");
                ServiceStarter2.enqueueWork(queueState.context, BlueServiceJobIntentService.class, intent);
            }
        }
        // The processor's flag is set after the queue lock is released, so it becomes true only
        // once the queue side is already marked.
        this.requestProcessor.drainStarted = true;
    }
}
