package app.feed;

import com.facebook.photos.upload.operation.UploadOperation;
import com.facebook.photos.upload.manager.UploadCrashMonitor;

/** Rewrites a stored upload operation in both stores of the crash monitor. Runs on the crash store's executor. */
public final class UpdateStoredOperationTask implements Runnable {
    public final CrashStoreExecutor executor;
    public final UploadOperation operation;

    public UpdateStoredOperationTask(CrashStoreExecutor executor, UploadOperation operation) {
        this.executor = executor;
        this.operation = operation;
    }

    @Override
    public void run() {
        UploadCrashMonitor monitor = executor.monitor();
        UploadCrashMonitor.updateStore(monitor, operation, monitor.startedStore);
        UploadCrashMonitor.updateStore(monitor, operation, monitor.queuedStore);
    }
}
