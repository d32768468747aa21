/*
 * Listener that clears a property's running job in a shared registry when it exits, then starts
 * the next queued job for that property. All registry access happens under the registry's monitor,
 * so exits for different properties are serialized.
 */
package app.feed;

public final class JobExitListener implements JobListener {
    public final JobRegistry jobTable;
    public final JobListener onExitListener;
    public final int propertyId;

    @Override
    public final void onExit() {
        synchronized (this.jobTable) {
            JobState job = (JobState) this.jobTable.jobs.get(this.propertyId);
            if (job == null || job.runningJob == null) {
                // Calling onExit with no job recorded as running for this property is a state
                // error.
                throw new IllegalStateException("There was not a running job when onExit was called");
            }
            job.runningJob = null;
            job.runningJob = null;
            // Start the next queued job, if any
            if (job.pendingRunnables != null) {
                Runnable runnable = (Runnable) job.pendingRunnables.poll();
                if (runnable != null) {
                    // The next runnable runs on the calling thread with the registry lock still
                    // held, so it starts before the wrapped listener's onExit is called.
                    runnable.run();
                }
            }
            this.onExitListener.onExit();
        }
    }

    @Override
    public final void onFinished(boolean z) {
        // The finish result is forwarded without taking the registry lock.
        this.onExitListener.onFinished(z);
    }

    public JobExitListener(JobRegistry jobRegistry, int i, JobListener jobListener) {
        this.jobTable = jobRegistry;
        this.propertyId = i;
        this.onExitListener = jobListener;
    }
}
