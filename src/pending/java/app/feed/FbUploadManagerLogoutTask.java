/*
 * Before logout, logs the event and queues a pause of video uploads, but only when the upload
 * manager's A01 flag is set. The pause also needs the upload SDK to report that it is initialized.
 * It runs on the default VideoLite scheduler, so this call returns once the pause is handed off.
 * The step is traced and timed by a marker keyed from a shared counter, and an exception ends the
 * marker on the failure path and propagates unless judged ignorable.
 */
package app.feed;

import com.facebook.debug.tracer.Tracer;
import com.facebook.quicklog.QuickPerformanceLogger;
import com.facebook.videolite.fb4a.FbUploadManager;

import java.util.concurrent.Callable;
import java.util.concurrent.atomic.AtomicInteger;

public final class FbUploadManagerLogoutTask implements Callable {
    public final LogoutExceptionHandler handler;
    public final AtomicInteger instanceKeyCounter;
    public final QuickPerformanceLogger performanceLogger;

    public FbUploadManagerLogoutTask(LogoutExceptionHandler logoutExceptionHandler, AtomicInteger atomicInteger, QuickPerformanceLogger quickPerformanceLogger) {
        this.handler = logoutExceptionHandler;
        this.instanceKeyCounter = atomicInteger;
        this.performanceLogger = quickPerformanceLogger;
    }

    @Override
    public final Object call() {
        Tracer.A02("FbUploadManager.beforeLogout");
        int incrementAndGet = this.instanceKeyCounter.incrementAndGet();
        this.performanceLogger.markerStart(9699331, incrementAndGet, "type", ClassNameUtil.nameOf(((FbUploadManager) ServiceLocator2.get(30, 25226, this.handler.authListener)).getClass()));
        try {
            FbUploadManager fbUploadManager = (FbUploadManager) ServiceLocator2.get(30, 25226, this.handler.authListener);
            // When the flag is false, neither the log line nor the pause happens, yet the marker
            // still ends on the success path.
            if (fbUploadManager.A01.get()) {
                ((UploadLogger) ServiceLocator2.get(7, 25230, fbUploadManager.A00)).log("FbUploadManager", "onLogout");
                // An uninitialized SDK skips only the pause; the onLogout line above has already
                // been logged.
                if (VideoUploadSdk.initialized.get()) {
                    VideoLiteScheduler.DEFAULT.execute(new VideoUploadPauseTask());
                }
            }
            this.performanceLogger.markerEnd(9699331, incrementAndGet, (short) 2);
        } catch (Exception e) {
            this.performanceLogger.markerEnd(9699331, incrementAndGet, (short) 3);
            if (!LogoutExceptionHandler.shouldIgnoreLogoutException(e)) {
                throw e;
            }
        } finally {
            Tracer.A01();
        }
        return null;
    }
}
