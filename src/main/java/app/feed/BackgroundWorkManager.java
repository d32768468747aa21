package app.feed;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Background uploads: while started, queued uploads are picked up by work scheduled on the SDK's
 * scheduler, tagged BackgroundWorkManagerImpl.
 */
public final class BackgroundWorkManager {
    public static final String TAG = "BackgroundWorkManagerImpl";
    public static final AtomicBoolean started = new AtomicBoolean(false);
    public static VideoUploadConfig config;
    public static UploadManager2 uploadManager;
    /** A newly queued upload brings the background work forward. */
    public static final UploadManager2.Listener uploadListener = (uploadId, state) -> {
        if ("queued".equals(state)) {
            scheduleWork(0L);
        }
    };

    private BackgroundWorkManager() {
    }

    public static void scheduleWork(long delayMillis) {
        WorkScheduler.getInstance().schedule(TAG, delayMillis, BackgroundWorkManager::runQueued);
    }

    static void runQueued() {
        UploadManager2 manager = uploadManager;
        if (!started.get() || manager == null) {
            return;
        }
        for (String uploadId : manager.queuedUploads) {
            manager.queuedUploads.remove(uploadId);
            manager.notifyState(uploadId, "running");
        }
    }
}
