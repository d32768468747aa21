package com.facebook.photos.upload.manager;

import android.content.Context;

import app.feed.CrashStoreExecutor;
import app.feed.InjectorContext;
import app.feed.ScopedProvider2;
import app.feed.ServiceLocator2;
import app.feed.UploadDebugLogger;
import app.feed.UploadOperationStore;

import com.facebook.photos.upload.operation.UploadOperation;

import java.io.File;

/**
 * Keeps the upload manager's queued and failed operations on disk (binding 25218), so that an
 * upload survives a crash. Once started, its writes go to the crash store's executor
 * (CrashStoreExecutor, binding 25212); before that they happen on the caller's thread.
 */
public final class UploadCrashMonitor {
    public final ScopedProvider2 mInjector;
    public boolean enabled;
    public boolean started;
    public UploadOperationStore startedStore;
    public UploadOperationStore queuedStore;
    public File directory;

    public UploadCrashMonitor(InjectorContext injectorContext) {
        this.mInjector = new ScopedProvider2(16, injectorContext);
    }

    public synchronized void start() {
        if (directory == null) {
            directory = new File(((Context) ServiceLocator2.get(0, 8223, mInjector)).getFilesDir(), "upload_crash_monitor");
            startedStore = new UploadOperationStore(new File(directory, "started"), "_upload_operation");
            queuedStore = new UploadOperationStore(new File(directory, "queued"), "_upload_operation");
            enabled = true;
        }
        started = true;
    }

    public static boolean isActive(UploadCrashMonitor monitor) {
        return monitor.enabled && monitor.started;
    }

    public static void logDebug(UploadCrashMonitor monitor, String format, Object... args) {
        ((UploadDebugLogger) ServiceLocator2.get(13, 25230, monitor.mInjector)).log("UploadCrashMonitor", format, args);
    }

    public static File getOperationFile(UploadCrashMonitor monitor, String waterfallId, String suffix) {
        return new File(monitor.directory, waterfallId + suffix);
    }

    /** Rewrites the operation's file in the store when the store holds it. */
    public static void updateStore(UploadCrashMonitor monitor, UploadOperation operation, UploadOperationStore store) {
        if (monitor.enabled && store.fileFor(operation).exists()) {
            store.add(operation);
        }
    }

    /** Keeps a queued operation, on the crash store's executor once the monitor has started. */
    public synchronized void recordOperation(UploadOperation operation) {
        if (isActive(this)) {
            CrashStoreExecutor executor = (CrashStoreExecutor) ServiceLocator2.get(15, 25212, mInjector);
            CrashStoreExecutor.post(executor, new RecordQueuedTask(this, operation));
        } else if (enabled) {
            queuedStore.add(operation);
        }
    }

    /** Writes one queued operation to the queued store. */
    public static final class RecordQueuedTask implements Runnable {
        public final UploadCrashMonitor monitor;
        public final UploadOperation operation;

        public RecordQueuedTask(UploadCrashMonitor monitor, UploadOperation operation) {
            this.monitor = monitor;
            this.operation = operation;
        }

        @Override
        public void run() {
            monitor.queuedStore.add(operation);
        }
    }
}
