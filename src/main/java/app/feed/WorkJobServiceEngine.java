/*
 * Bridges the platform JobServiceEngine to the owning JobService. onStartJob stores the job
 * parameters and starts the owner's processor, dequeueWork pulls JobWorkItems from those
 * parameters and wraps them, and onStopJob clears them. mLock guards the dequeue against a
 * concurrent stop, so it sees either live parameters or null.
 */
package app.feed;

import android.app.job.JobParameters;
import android.app.job.JobServiceEngine;
import android.app.job.JobWorkItem;
import android.os.IBinder;

public final class WorkJobServiceEngine extends JobServiceEngine implements JobWorkProvider {
    public final JobService mOwner;
    public final Object mLock = new Object();
    public JobParameters mParams;

    public WorkJobServiceEngine(JobService jobService) {
        super(jobService);
        this.mOwner = jobService;
    }

    @Override
    public final IBinder getServiceBinder() {
        return getBinder();
    }

    @Override
    public final WorkItem dequeueWork() {
        JobWorkItem dequeueWork;
        synchronized (this.mLock) {
            if (this.mParams == null) {
                return null;
            }
            dequeueWork = this.mParams.dequeueWork();
        }
        if (dequeueWork != null) {
            dequeueWork.getIntent().setExtrasClassLoader(this.mOwner.getClassLoader());
            return new WorkItemIntent(this, dequeueWork);
        }
        return null;
    }

    @Override
    public final boolean onStartJob(JobParameters jobParameters) {
        this.mParams = jobParameters;
        JobService jobService = this.mOwner;
        jobService.ensureProcessorRunningLocked(false);
        return true;
    }

    @Override
    public final boolean onStopJob(JobParameters jobParameters) {
        // The owner is asked to stop before the parameters are cleared; its answer tells the
        // platform whether to reschedule.
        boolean doStopCurrentWork = this.mOwner.doStopCurrentWork();
        synchronized (this.mLock) {
            this.mParams = null;
        }
        return doStopCurrentWork;
    }
}
