/*
 * Stops all upload activity. It logs each unfinished upload record, cancels and forgets the
 * registered uploads, turns off background uploads and stops the upload manager. It also clears
 * the event queue if the queue is running and pauses every running job; VideoUploadResumeTask
 * undoes the pause step.
 */
package app.feed;

import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;

public final class VideoUploadPauseTask implements Runnable {
    public static final String __redex_internal_original_name = "com.facebook.videolite.api.VideoUploadSDK$3";

    @Override
    public final void run() {
        UploadSession uploadSession = VideoUploadSdk.analyticsLogger;
        AbstractMap abstractMap = new HashMap();
        // One media_upload_logout event is logged per record, reusing the same map with its two
        // fields overwritten each time.
        Iterator it = uploadSession.config.getRecords().iterator();
        while (it.hasNext()) {
            final UploadRecord2 uploadRecord2 = (UploadRecord2) it.next();
            abstractMap.put("waterfall_id", uploadRecord2.waterfallId);
            abstractMap.put("unfinished_records", uploadRecord2.toJson().toString());
            uploadSession.logEvent("media_upload_logout", abstractMap);
        }
        // Held under the same class lock that setBackgroundUploads uses to publish the config and
        // manager.
        synchronized (UploadRegistry.class) {
            Iterator it2 = UploadRegistry.activeUploads.values().iterator();
            while (it2.hasNext()) {
                ((CancellableJob) it2.next()).cancel();
            }
            UploadRegistry.activeUploads.clear();
        }

        // Disabling cancels background work if it was started and a background work config exists.
        VideoUploadSdk.setBackgroundUploads(false);
        UploadManager2 uploadManager2 = VideoUploadSdk.uploadManager;
        // The stop runs on the manager's own executor, not on this thread.
        uploadManager2.executor.execute(new UploadManagerStopTask(uploadManager2));

        QueueController queueController = QueueController.INSTANCE;
        if (queueController.running.get()) {
            EventQueue eventQueue = EventQueue.INSTANCE;
            ArrayList arrayList = new ArrayList();
            // Pending events are drained into a local list that is then dropped.
            eventQueue.queue.drainTo(arrayList);
            QueueController.reset(queueController, true);

        }

        VideoUploadState videoUploadState = VideoUploadState.INSTANCE;
        synchronized (videoUploadState) {
            // Pausing happens only when the state is enabled and started, and compareAndSet makes
            // a second pause do nothing.
            if (videoUploadState.enabled.get() && videoUploadState.started.get() && videoUploadState.paused.compareAndSet(false, true)) {
                VideoUploadState.log(videoUploadState, "pause");
                Iterator it3 = videoUploadState.jobs.iterator();
                while (it3.hasNext()) {
                    UploadJob uploadJob = (UploadJob) it3.next();
                    if (uploadJob.runner != null) {
                        UploadManager2 uploadManager22 = uploadJob.uploadManager;
                        uploadManager22.executor.execute(new JobPauseTask(uploadManager22, uploadJob.runner));
                        // Clearing runner marks the job paused; the resume task recreates runners
                        // only where this field is null.
                        uploadJob.runner = null;
                        if (uploadJob.scheduledFuture != null) {
                            // Passing true lets the cancel interrupt a run already in progress.
                            uploadJob.scheduledFuture.cancel(true);
                            uploadJob.scheduledFuture = null;
                        }
                    }
                }
            }
        }
    }
}
