/*
 * Runs the user-data cleaner's before-logout step as a Callable. The cleaner is looked up through
 * the handler's authListener provider to tag a performance marker with its class name, and the
 * marker is then ended. All of this happens inside a Tracer section that finally closes. Any
 * exception ends the marker on the failure path and propagates unless LogoutExceptionHandler
 * treats it as ignorable.
 */
package app.feed;

import com.facebook.debug.tracer.Tracer;
import com.facebook.quicklog.QuickPerformanceLogger;

import java.util.concurrent.Callable;
import java.util.concurrent.atomic.AtomicInteger;

public final class FbAppUserDataCleanerLogoutTask implements Callable {
    public final LogoutExceptionHandler handler;
    public final AtomicInteger instanceKeyCounter;
    public final QuickPerformanceLogger performanceLogger;

    public FbAppUserDataCleanerLogoutTask(LogoutExceptionHandler logoutExceptionHandler, AtomicInteger atomicInteger, QuickPerformanceLogger quickPerformanceLogger) {
        this.handler = logoutExceptionHandler;
        this.instanceKeyCounter = atomicInteger;
        this.performanceLogger = quickPerformanceLogger;
    }

    @Override
    public final Object call() {
        Tracer.A02("FbAppUserDataCleaner.beforeLogout");
        // The shared counter gives this run its own marker instance key.
        int incrementAndGet = this.instanceKeyCounter.incrementAndGet();
        this.performanceLogger.markerStart(9699331, incrementAndGet, "type", ClassNameUtil.nameOf(((FbAppUserDataCleaner) ServiceLocator2.get(6, 9008, this.handler.authListener)).getClass()));
        try {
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
