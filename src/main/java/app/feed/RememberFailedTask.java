package app.feed;

import com.facebook.photos.upload.operation.UploadOperation;
import com.facebook.photos.upload.manager.UploadCrashMonitor;

/** Keeps a failed upload in the crash monitor's store of failed uploads. Runs on the crash store's executor. */
public final class RememberFailedTask implements Runnable {
    public final CrashStoreExecutor executor;
    public final UploadOperation operation;

    public RememberFailedTask(CrashStoreExecutor executor, UploadOperation operation) {
        this.executor = executor;
        this.operation = operation;
    }

    @Override
    public void run() {
        UploadCrashMonitor monitor = executor.monitor();
        if (monitor.enabled) {
            monitor.startedStore.add(operation);
        }
    }
}
