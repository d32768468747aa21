package app.feed;

import com.facebook.photos.upload.operation.UploadOperation;
import com.facebook.photos.upload.manager.UploadCrashMonitor;

/** Drops a finished upload from the crash monitor's queued store; the whole store when none is left queued. Runs on the crash store's executor. */
public final class UploadFinishedTask implements Runnable {
    public final CrashStoreExecutor executor;
    public final int queueSize;
    public final UploadOperation operation;

    public UploadFinishedTask(CrashStoreExecutor executor, int queueSize, UploadOperation operation) {
        this.executor = executor;
        this.queueSize = queueSize;
        this.operation = operation;
    }

    @Override
    public void run() {
        UploadCrashMonitor monitor = executor.monitor();
        if (monitor.enabled) {
            if (queueSize == 0) {
                monitor.queuedStore.clear();
            } else {
                monitor.queuedStore.remove(operation);
            }
        }
    }
}
