package app.feed;

import android.app.job.JobWorkItem;
import android.content.Intent;

/** A work item that JobScheduler handed to a {@link WorkJobServiceEngine}; completing it tells the job. */
public final class WorkItemIntent implements WorkItem {
    public final WorkJobServiceEngine engine;
    public final JobWorkItem jobWork;

    public WorkItemIntent(WorkJobServiceEngine engine, JobWorkItem jobWork) {
        this.engine = engine;
        this.jobWork = jobWork;
    }

    @Override
    public final Intent getIntent() {
        return this.jobWork.getIntent();
    }

    @Override
    public final void complete() {
        // Once the job is stopped its parameters are gone and the item can no longer be completed.
        synchronized (this.engine.mLock) {
            if (this.engine.mParams != null) {
                this.engine.mParams.completeWork(this.jobWork);
            }
        }
    }
}
