/*
 * Pairs a single-thread executor with a scoped provider that looks up the upload crash monitor and
 * a debug logger. Tasks given to post run one at a time, in the order they were submitted.
 */
package app.feed;

import com.facebook.photos.upload.manager.UploadCrashMonitor;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/** The one thread on which the upload crash monitor's stores are written, in order (binding 25212). */
public final class CrashStoreExecutor {
    public final ScopedProvider2 mInjector;
    public final ExecutorService executor = Executors.newSingleThreadExecutor();

    public CrashStoreExecutor(InjectorContext injectorContext) {
        this.mInjector = new ScopedProvider2(16, injectorContext);
    }

    /**
     * Resolves the logger anew on every call and tags each message with "CrashStoreExecutor".
     */
    public static void logDebug(CrashStoreExecutor crashStoreExecutor, String format, Object... args) {
        ((UploadDebugLogger) ServiceLocator2.get(13, 25230, crashStoreExecutor.mInjector)).log("CrashStoreExecutor", format, args);
    }

    public static void post(CrashStoreExecutor crashStoreExecutor, Runnable task) {
        crashStoreExecutor.executor.execute(task);
    }

    /**
     * Looks up the monitor on every call rather than keeping it.
     */
    public UploadCrashMonitor monitor() {
        return (UploadCrashMonitor) ServiceLocator2.get(1, 25218, mInjector);
    }
}
