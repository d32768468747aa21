/*
 * Resumes uploads paused by VideoUploadPauseTask. Under the state's lock, and only when the state
 * is enabled, started and currently paused, it gives each job without a runner a new one,
 * registers that runner as a listener on the job's upload manager and starts the job.
 */
package app.feed;

import java.util.Iterator;

public final class VideoUploadResumeTask implements Runnable {
    public static final String __redex_internal_original_name = "com.facebook.videolite.api.VideoUploadSDK$4";

    @Override
    public final void run() {
        VideoUploadState videoUploadState = VideoUploadState.INSTANCE;

        synchronized (videoUploadState) {
            if (videoUploadState.enabled.get() && videoUploadState.started.get() && videoUploadState.paused.compareAndSet(true, false)) {
                VideoUploadState.log(videoUploadState, "resume");
                Iterator it = videoUploadState.jobs.iterator();
                while (it.hasNext()) {
                    UploadJob uploadJob = (UploadJob) it.next();
                    if (uploadJob.runner == null) {
                        // Jobs that still have a runner are left running.
                        uploadJob.runner = new JobRunner(uploadJob);
                        uploadJob.uploadManager.addListener(uploadJob.runner);
                        UploadJob.start(uploadJob);
                    }
                }
            }
        }
    }
}
