package app.feed;

import com.facebook.photos.upload.operation.UploadOperation;
import com.facebook.photos.upload.manager.UploadCrashMonitor;

/** Drops a failed upload from the crash monitor's failed store; the whole store when none is left. Runs on the crash store's executor. */
public final class ForgetFailedTask implements Runnable {
    public final CrashStoreExecutor executor;
    public final int queueSize;
    public final UploadOperation operation;

    public ForgetFailedTask(CrashStoreExecutor executor, int queueSize, UploadOperation operation) {
        this.executor = executor;
        this.queueSize = queueSize;
        this.operation = operation;
    }

    @Override
    public void run() {
        UploadCrashMonitor monitor = executor.monitor();
        if (monitor.enabled) {
            if (queueSize == 0) {
                monitor.startedStore.clear();
            } else {
                monitor.startedStore.remove(operation);
            }
        }
    }
}
