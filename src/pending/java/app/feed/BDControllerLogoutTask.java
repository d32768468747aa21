/*
 * Before logout, hands a BDControllerTask for the bot-detection controller to an ExecutorService
 * that the controller resolves, so the work runs outside this call. The step is traced, and it is
 * timed by a marker whose instance key comes from a shared counter. A failure ends the marker on
 * the catch path and is rethrown unless LogoutExceptionHandler deems it ignorable.
 */
package app.feed;

import com.facebook.businessintegrity.botdetection_fb4a.BDController;
import com.facebook.debug.tracer.Tracer;
import com.facebook.quicklog.QuickPerformanceLogger;

import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.atomic.AtomicInteger;

public final class BDControllerLogoutTask implements Callable {
    public final LogoutExceptionHandler handler;
    public final AtomicInteger instanceKeyCounter;
    public final QuickPerformanceLogger performanceLogger;

    public BDControllerLogoutTask(LogoutExceptionHandler logoutExceptionHandler, AtomicInteger atomicInteger, QuickPerformanceLogger quickPerformanceLogger) {
        this.handler = logoutExceptionHandler;
        this.instanceKeyCounter = atomicInteger;
        this.performanceLogger = quickPerformanceLogger;
    }

    @Override
    public final Object call() {
        Tracer.A02("BDController.beforeLogout");
        int incrementAndGet = this.instanceKeyCounter.incrementAndGet();
        this.performanceLogger.markerStart(9699331, incrementAndGet, "type", ClassNameUtil.nameOf(((BDController) ServiceLocator2.get(9, 24623, this.handler.authListener)).getClass()));
        try {
            BDController bDController = (BDController) ServiceLocator2.get(9, 24623, this.handler.authListener);
            ((ExecutorService) ServiceLocator2.get(3, 8287, bDController.A00)).execute(new BDControllerTask(bDController));
            // The marker ends as soon as the task is submitted, so the recorded time covers the
            // hand-off and not the task's own run.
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
